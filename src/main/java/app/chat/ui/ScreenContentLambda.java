/*
 * Restartable wrapper that stores the arguments of one of four composable calls: a text field in a
 * modal scope, a chat input bar, a button with composable content, or a plain two-string field.
 * The generic constructor takes the variant explicitly, while the button and painter constructors
 * fix variants 2 and 1. On invoke, bits becomes the change flags with bit 0 set, and bits2 is
 * forwarded unchanged as the final argument. The incoming change value is ignored.
 */
package app.chat.ui;

import app.chat.ui2.ChatInputBar;
import app.common.ButtonHelper;
import app.modal.ModalScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtil;
import androidx.compose.runtime.MutableState;
import app.text.TextFieldScreen;
import app.ui.modifier.Modifier2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

// Re-invokes one of several composables, chosen by variant, with the captured arguments.
public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Function0 action;
    /**
     * Holds a ModalScope, Painter, Modifier2 or String depending on the variant; arg1 likewise
     * holds a MutableState, String, ComposableLambda or String.
     */
    public final Object arg0;
    public final boolean flag;
    public final Object arg1;
    public final int bits;
    public final int bits2;

    /**
     * Callers must pass objects whose types match the branch the given variant selects, for
     * example a ModalScope and a MutableState for 0, or two Strings for 3 or above.
     */
    public ScreenContentLambda(Object arg0, Object arg1, boolean flag, Function0 action, int bits, int bits2, int variant) {
        this.variant = variant;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flag = flag;
        this.action = action;
        this.bits = bits;
        this.bits2 = bits2;
    }

    public ScreenContentLambda(Function0 action, Modifier2 modifier, boolean flag, ComposableLambda content, int bits, int bits2) {
        this.variant = 2;
        this.action = action;
        this.arg0 = modifier;
        this.flag = flag;
        this.arg1 = content;
        this.bits = bits;
        this.bits2 = bits2;
    }

    public ScreenContentLambda(Painter painter, String text, Function0 action, boolean flag, int bits, int bits2) {
        this.variant = 1;
        this.arg0 = painter;
        this.arg1 = text;
        this.action = action;
        this.flag = flag;
        this.bits = bits;
        this.bits2 = bits2;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                int flags = ComposeUtil.updateChangedFlags(this.bits | 1);
                Function0 callback = this.action;
                int defaults = this.bits2;
                // A cast failure from a mismatched constructor argument surfaces here at invoke
                // time, not at construction.
                TextFieldScreen.textField((ModalScope) this.arg0, (MutableState) this.arg1, this.flag, callback, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                int flags = ComposeUtil.updateChangedFlags(this.bits | 1);
                boolean flag = this.flag;
                int defaults = this.bits2;
                ChatInputBar.show((Painter) this.arg0, (String) this.arg1, this.action, flag, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                int flags = ComposeUtil.updateChangedFlags(this.bits | 1);
                ComposableLambda content = (ComposableLambda) this.arg1;
                int defaults = this.bits2;
                ButtonHelper.button(this.action, (Modifier2) this.arg0, this.flag, content, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            // Reached for any variant other than 0, 1 or 2, which only the generic constructor can
            // produce.
            default: {
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                int flags = ComposeUtil.updateChangedFlags(this.bits | 1);
                String text = (String) this.arg0;
                Function0 callback = this.action;
                int defaults = this.bits2;
                TextFieldScreen.plainField(text, (String) this.arg1, this.flag, callback, composer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
