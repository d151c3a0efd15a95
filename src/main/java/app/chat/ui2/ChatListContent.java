package app.chat.ui2;

import java.util.List;

/**
 * Redraws the user list with the captured items and options.
 */
public final class ChatListContent implements M8.e_2 {
    public final int changedBits;
    public final boolean isExpanded;
    public final List items;
    public final M8.c_2 onSelect;
    public final long timestamp;

    public ChatListContent(List list, long j, boolean z, M8.c_2 function1, int i) {
        this.items = list;
        this.timestamp = j;
        this.isExpanded = z;
        this.onSelect = function1;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.o_2 composer = (F0.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 forces the draw again.
        UserListComponents.userList(this.items, this.timestamp, this.isExpanded, this.onSelect, composer, F0.b_2.C(this.changedBits | 1));
        return x8.C_2.a;
    }
}
