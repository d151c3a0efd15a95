/*
 * Acts on a shared ItemList with a long taken from its Number argument. Kind 0 adds the value if
 * it is absent. Any other kind removes matching entries through FlagHolder.removeAll, using a
 * ChatFilter built from the value.
 */
package app.sync;

import app.chat.ui.ChatFilter;
import app.model.FlagHolder;
import app.state.ItemList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListAddAction implements Function1 {

    public final int kind;
    public final ItemList target;

    public ListAddAction(ItemList target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                long value = ((Number) p1).longValue();
                ItemList itemList = this.target;
                // The contains check means that adding 5 twice through this action leaves a single
                // 5.
                if (!itemList.contains(value)) {
                    itemList.add(value);
                }
                return Unit.INSTANCE;
            default:
                long inviteId = ((Number) p1).longValue();
                FlagHolder.removeAll(this.target, new ChatFilter(1, inviteId));
                return Unit.INSTANCE;
        }
    }
}
