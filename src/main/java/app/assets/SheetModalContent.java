package app.assets;

import F0.U_2;
import F0.Z_2;
import F0.k_2;
import F0.o_2;

import M8.c_2;
import M8.f_2;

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

/**
 * Body of the send sheet modal: sets up the dismiss and auth callbacks and draws the send form.
 */
public final class SheetModalContent implements Function4 {
    public final CryptoAsset config;
    public final double amount;
    public final String symbol;
    public final String fee;
    public final c_2 onConfirm;
    public final f_2 content;
    public final Z_2 flag;

    public SheetModalContent(CryptoAsset cryptoAsset, double amount, String str, String str2, c_2 function1, f_2 function3, Z_2 mutableState) {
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
        o_2 composer = (o_2) c;
        // Checks that the scope and close callback are non-null and returns the changed-bits mask.
        int changed = X4.d_2.g((Number) d, modalScope, "$this$showModalCloseable", closeSheet, "closeSheet");
        composer.Y(1849434622);
        Object onCustomInput = composer.M();
        U_2 empty = k_2.a;
        // This handler captures nothing, so it is made once and kept.
        if (onCustomInput == empty) {
            onCustomInput = new IndexedLambda(27);
            composer.j0(onCustomInput);
        }
        c_2 onDismiss = (c_2) onCustomInput;
        composer.q(false);
        composer.Y(5004770);
        boolean z = true;
        // Pulls the close callback's two change bits; a value of 32 means changed, and above 32
        // means unknown, which needs a direct comparison.
        int i = changed & 0x70 ^ 0x30;
        boolean changedCloseSheet = (i > 32 && composer.h(closeSheet)) || (changed & 0x30) == 32;
        Object onDismissAction = composer.M();
        if (changedCloseSheet || onDismissAction == empty) {
            onDismissAction = new SettingsActionLambda(closeSheet, 20);
            composer.j0(onDismissAction);
        }
        Function0 dismissAction = (Function0) onDismissAction;
        composer.q(false);
        composer.Y(-1746271574);
        // Works out the same close-sheet change test again for the next group, since the first
        // result was used only inside its own group.
        if (!(i > 32 && composer.h(closeSheet)) && (changed & 0x30) != 32) {
            z = false;
        }
        f_2 onAuth = this.content;
        boolean changedContent = composer.h(onAuth) | z;
        Object onPinAuthenticated = composer.M();
        if (changedContent || onPinAuthenticated == empty) {
            // Rebuilt when the close callback or content changes; the flag is captured as is,
            // without a change check.
            onPinAuthenticated = new ActionLambda(closeSheet, onAuth, this.flag, 5);
            composer.j0(onPinAuthenticated);
        }
        Function2 contentAction = (Function2) onPinAuthenticated;
        composer.q(false);
        // Empty text and null fill the custom input defaults; the trailing ints are the change
        // mask and the default-argument bits.
        ComposeUtilsKt.sendCryptoForm(this.config, this.amount, this.symbol, this.fee, "", null, false, onDismiss, dismissAction, this.onConfirm, contentAction, composer, 12607488, 0, 96);
        return Unit.INSTANCE;
    }
}
