/*
 * A four-argument composable callback for a custom modal. It receives the state cache, a close
 * function, the composer and the changed flags, and renders a modal sheet with the stored
 * dismissible flag and close callback. Variant 0 wraps the body content together with the state
 * cache. Any other variant casts the body content to a composable lambda and wraps it with both
 * the state cache and the close function. Every other sheet option is passed as a fixed value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.flow.Strings;
import app.modal.ModalSheetKt;
import app.settings.ui.SettingsScreenLambda;
import unnamed.ModalScopeContent;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class ModalShowAction implements Function4 {
    public final int variant;
    public final boolean dismissible;
    public final Function3 onClose;
    public final Function3 bodyContent;

    public ModalShowAction(boolean z, Function3 function3, Function3 function32, int i) {
        this.variant = i;
        this.dismissible = z;
        this.onClose = function3;
        this.bodyContent = function32;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                StateCache stateCache = (StateCache) obj;
                Function0 close = (Function0) obj2;
                Composer composer = (Composer) obj3;
                int flags = Strings.changedFlags((Number) obj4, stateCache, "$this$showCustomModal", close, "close");
                ComposableLambda content = N0.i_2.d(1109477640, new ModalScopeContent(14, this.bodyContent, stateCache), composer);
                // Only bits 4 to 6 of the computed flags survive, shifted down by three; for
                // example, flags 0x30 give 6.
                ModalSheetKt.ModalSheet(close, this.dismissible, false, false, 0L, null, false, false, null, this.onClose, null, content, composer, flags >> 3 & 0xe, 48, 1532);
                return Unit.INSTANCE;
            default:
                StateCache stateCache2 = (StateCache) obj;
                Function0 close2 = (Function0) obj2;
                Composer composer2 = (Composer) obj3;
                int flags2 = Strings.changedFlags((Number) obj4, stateCache2, "$this$showCustomModal", close2, "close");
                ComposableLambda content2 = N0.i_2.d(-830077261, new SettingsScreenLambda((ComposableLambda) this.bodyContent, stateCache2, close2, 19), composer2);
                ModalSheetKt.ModalSheet(close2, this.dismissible, false, false, 0L, null, false, false, null, this.onClose, null, content2, composer2, flags2 >> 3 & 0xe, 48, 1532);
                return Unit.INSTANCE;
        }
    }
}
