/*
 * Repeats a composable draw of one message item. Kind 0 goes to ActionButton.renderItem and any
 * other kind to BaseViewItem.render, each with the Composer and the saved mask with its lowest bit
 * set.
 */
package app.chat.layout;

import app.base.BaseViewItem;
import app.model.MessageItem;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtil;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class KindDispatcher implements Function2 {

    public final int kind;
    public final MessageItem state;
    public final int changedFlags;

    /**
     * The mask is the second parameter and the kind comes last, so the argument order differs from
     * the field order.
     */
    public KindDispatcher(MessageItem messageItem, int i, int i2) {
        this.kind = i2;
        this.state = messageItem;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                int updateChangedFlags = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
                ActionButton.renderItem(this.state, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here.
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
                BaseViewItem.render(this.state, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
