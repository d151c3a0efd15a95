/*
 * Closes the primary dialog, then opens ChatScreen for value with the held product's item id, the
 * settings and the callback. The other arguments to ChatScreen.open are fixed; kind changes only
 * the second one.
 */
package app.chat.ui2;

import app.model.AppSettings;
import app.model.ChatRoomHolder;
import app.ui.DialogController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dismisses the dialog and opens the item; {@code kind} selects the flag passed on.
 */
public final class ActionCallback implements Function0 {
    /**
     * Kind 0 passes false as the second argument of ChatScreen.open; any other value passes true.
     */
    public final int kind;
    public final Long value;
    public final ChatRoomHolder product;
    public final AppSettings state;
    public final Function1 callback;

    public ActionCallback(Long value, ChatRoomHolder product, AppSettings state, Function1 callback, int kind) {
        this.kind = kind;
        this.value = value;
        this.product = product;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DialogController.primary.dismiss();
                // product and product.item must be non-null here, or reading the id throws
                // NullPointerException after the dialog has already been dismissed.
                long productId = product.item.id;
                ChatScreen.open(value, false, productId, true, state, callback, 64);
                return x8.C_2.a;
            }
            default: {
                DialogController.primary.dismiss();
                long productId = product.item.id;
                ChatScreen.open(value, true, productId, true, state, callback, 64);
                return x8.C_2.a;
            }
        }
    }
}
