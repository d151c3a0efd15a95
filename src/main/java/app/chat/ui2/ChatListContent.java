/*
 * Composable content that renders a user list by forwarding its captured list, timestamp, expanded
 * flag and selection callback to UserListComponents.userList, with the changed bits ORed with 1
 * and passed through F0.b_2.C.
 */
package app.chat.ui2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChatListContent implements Function2 {
    public final int changedBits;
    public final boolean isExpanded;
    public final List items;
    public final Function1 onSelect;
    public final long timestamp;

    /**
     * The last parameter is the changed-bit word, not a kind.
     */
    public ChatListContent(List list, long j, boolean z, Function1 function1, int i) {
        this.items = list;
        this.timestamp = j;
        this.isExpanded = z;
        this.onSelect = function1;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        UserListComponents.userList(this.items, this.timestamp, this.isExpanded, this.onSelect, composer, F0.b_2.C(this.changedBits | 1));
        return x8.C_2.a;
    }
}
