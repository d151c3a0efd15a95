/*
 * Body of a closeable modal for sending crypto: given the modal scope, a closeSheet callback, the
 * Composer and a flags number, it builds three callbacks and renders
 * ComposeUtilsKt.sendCryptoForm. Each callback is kept in a remembered composition slot and
 * replaced only when its inputs change: an IndexedLambda(27) made once, a SettingsActionLambda
 * over closeSheet, and an ActionLambda over closeSheet, content and the shared flag. The asset,
 * amount, symbol, fee and onConfirm pass straight through to the form.
 */
package app.assets;

import androidx.compose.runtime.MutableState;
import F0.k_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.balance.CryptoAsset;

import app.chat.ui.ActionLambda;

import app.settings.ui2.SettingsActionLambda;

import app.server.IndexedLambda;

import app.ui.StateCache;

import app.ui.common.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SheetModalContent implements Function4 {
    public final CryptoAsset config;
    public final double amount;
    public final String symbol;
    public final String fee;
    public final Function1 onConfirm;
    public final Function3 content;
    public final MutableState flag;

    public SheetModalContent(CryptoAsset cryptoAsset, double amount, String str, String str2, Function1 function1, Function3 function3, MutableState mutableState) {
        this.config = cryptoAsset;
        this.amount = amount;
        this.symbol = str;
        this.fee = str2;
        this.onConfirm = function1;
        this.content = function3;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        StateCache modalScope = (StateCache) a;
        Function0 closeSheet = (Function0) b;
        Composer composer = (Composer) c;
        // X4.d_2.g receives the flags number together with the scope, closeSheet and their names;
        // its int result serves as the changed mask for the closeSheet tests below.
        int changed = X4.d_2.g((Number) d, modalScope, "$this$showModalCloseable", closeSheet, "closeSheet");
        composer.startReplaceGroup(1849434622);
        Object onCustomInput = composer.rememberedValue();
        Object empty = k_2.a;
        // When the remembered value equals k_2.a, a new IndexedLambda(27) is stored; otherwise the
        // one from an earlier composition is reused, and since it takes no inputs no change check
        // is needed.
        if (onCustomInput == empty) {
            onCustomInput = new IndexedLambda(27);
            composer.updateRememberedValue(onCustomInput);
        }
        Function1 onDismiss = (Function1) onCustomInput;
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        boolean z = true;
        // i is the 0x70 bits of changed XOR 0x30; closeSheet counts as changed when i exceeds 32
        // and the composer reports a change, or when the 0x30 bits equal exactly 32. Example:
        // changed 0x10 gives i 0x20 = 32, so composer.changed is skipped and the result is false;
        // changed 0x20 counts as changed directly; changed 0 gives i 48, so composer.changed
        // decides.
        int i = changed & 0x70 ^ 0x30;
        boolean changedCloseSheet = (i > 32 && composer.changed(closeSheet)) || (changed & 0x30) == 32;
        Object onDismissAction = composer.rememberedValue();
        if (changedCloseSheet || onDismissAction == empty) {
            onDismissAction = new SettingsActionLambda(closeSheet, 20);
            composer.updateRememberedValue(onDismissAction);
        }
        Function0 dismissAction = (Function0) onDismissAction;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1746271574);
        // Repeats the same closeSheet test for the ActionLambda group; z stays true only when that
        // test passes.
        if (!(i > 32 && composer.changed(closeSheet)) && (changed & 0x30) != 32) {
            z = false;
        }
        Function3 onAuth = this.content;
        // The non-short-circuit | makes composer.changed(onAuth) run on every pass, so content is
        // checked and recorded even when a closeSheet change already forces a rebuild.
        boolean changedContent = composer.changed(onAuth) | z;
        Object onPinAuthenticated = composer.rememberedValue();
        if (changedContent || onPinAuthenticated == empty) {
            // The ActionLambda captures closeSheet, content and the shared flag, so a new content
            // or closeSheet replaces it while an unchanged pair keeps the remembered one.
            onPinAuthenticated = new ActionLambda(closeSheet, onAuth, this.flag, 5);
            composer.updateRememberedValue(onPinAuthenticated);
        }
        Function2 contentAction = (Function2) onPinAuthenticated;
        composer.endReplaceGroup();
        // The empty string, null and false fill three further form parameters, and the masks
        // 12607488, 0 and 96 are passed as fixed values; the three remembered callbacks go in as
        // onDismiss, dismissAction and contentAction, with onConfirm between the last two.
        ComposeUtilsKt.sendCryptoForm(this.config, this.amount, this.symbol, this.fee, "", null, false, onDismiss, dismissAction, this.onConfirm, contentAction, composer, 12607488, 0, 96);
        return Unit.INSTANCE;
    }
}
