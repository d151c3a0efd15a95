/*
 * Builds the body of a closeable modal sheet from the sheet scope, a closeSheet callback and a
 * Composer. It shortens the configured address, keeps three callbacks stable across
 * recompositions, and draws TextFieldScreen.Sheet with them and the captured texts. Each callback
 * is remembered in its own replace group and is rebuilt only when its input changes or the slot is
 * still empty. This keeps the sheet from receiving a new lambda on every pass.
 */
package app.assets;

import actions.CallbackStateAction;
import app.balance.CryptoAsset;
import app.ui.StateCache;
import app.ui.sections.CallbackAction;
import app.chat.ui3.AppHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import params.ParameterChecks;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import settings.SheetSettings;
import sheets.TextFieldScreen;
import kotlin.Unit;

public final class SheetContent implements Function4 {
    public final SheetSettings settings;
    public final String tag;
    public final CryptoAsset sheetState;
    public final String subtitle;
    public final String caption;
    public final boolean dismissible;
    public final Function1 onClose;
    public final Function1 onConfirm;
    public final MutableState valueState;

    public SheetContent(SheetSettings settings, String tag,
                        CryptoAsset sheetState, String subtitle, String caption,
                        boolean dismissible,
                        Function1 onClose,
                        Function1 onConfirm,
                        MutableState valueState) {
        this.settings = settings;
        this.tag = tag;
        this.sheetState = sheetState;
        this.subtitle = subtitle;
        this.caption = caption;
        this.dismissible = dismissible;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object receiver, Object closeSheetArg, Object composerArg, Object changedArg) {
        StateCache $this$showModalCloseable = (StateCache) receiver;
        Function0 closeSheet = (Function0) closeSheetArg;
        Composer $composer = (Composer) composerArg;
        // Converts the change mask to an int after checking the receiver and closeSheet arguments.
        int $changed = ParameterChecks.checkParametersAndGetInt((Number) changedArg, $this$showModalCloseable,
                "$this$showModalCloseable", closeSheet, "closeSheet");
        String addressLabel = AppHelpers.shortAddress(settings.address);

        // Remembered close callback, recreated when closeSheet changes.
        $composer.startReplaceGroup(-1633490746);
        // Bits 0x70 carry closeSheet's change state. With 0x00 the XOR gives 0x30 = 48 > 32, so
        // the composer is asked. With 0x20 the first test gives 16, but the second matches 32, so
        // it counts as changed. With 0x30 both tests fail and the remembered value is reused.
        boolean closeSheetChanged = ($changed & 0x70 ^ 0x30) > 32 && $composer.changed(closeSheet)
                || ($changed & 0x30) == 32;
        Object closeValue = $composer.rememberedValue();
        Object empty = ComposerEmpty.MARKER;
        if (closeSheetChanged || closeValue == empty) {
            // The remembered close action captures both closeSheet and valueState.
            closeValue = new CallbackStateAction(closeSheet, valueState, 17);
            $composer.updateRememberedValue(closeValue);
        }
        Function0 closeSheet1 = (Function0) closeValue;
        $composer.endReplaceGroup();

        $composer.startReplaceGroup(5004770);
        // onClose and onConfirm are captured fields rather than parameters, so no mask bits exist
        // for them and the composer's changed check alone decides.
        boolean onCloseChanged = $composer.changed(onClose);
        Object closeHandlerValue = $composer.rememberedValue();
        if (onCloseChanged || closeHandlerValue == empty) {
            closeHandlerValue = new ActionHandler(0, onClose);
            $composer.updateRememberedValue(closeHandlerValue);
        }
        Function2 onCloseHandler = (Function2) closeHandlerValue;
        $composer.endReplaceGroup();

        $composer.startReplaceGroup(5004770);
        boolean onConfirmChanged = $composer.changed(onConfirm);
        Object confirmHandlerValue = $composer.rememberedValue();
        if (onConfirmChanged || confirmHandlerValue == empty) {
            confirmHandlerValue = new CallbackAction(5, onConfirm);
            $composer.updateRememberedValue(confirmHandlerValue);
        }
        Function1 onConfirmHandler = (Function1) confirmHandlerValue;
        $composer.endReplaceGroup();

        // Uses the symbol of the captured asset and the shortened address computed above. The
        // sheet receives the remembered wrappers, not the raw closeSheet, onClose and onConfirm.
        TextFieldScreen.Sheet(settings, tag, sheetState.symbol, subtitle, caption, addressLabel,
                dismissible,
                closeSheet1,
                onCloseHandler,
                onConfirmHandler, $composer, 0);
        return Unit.INSTANCE;
    }
}
