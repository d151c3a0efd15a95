/*
 * Re-runs SendScreenKt.SendContent with a fixed set of arguments, as a Composer callback that
 * takes the composer and a changed-flags integer. All fifteen values SendContent needs are
 * captured at construction, together with two changed masks; invoke ignores the integer it
 * receives and derives the masks it passes from the stored ones through b_2.C.
 */
package app.assets;

import F0.b_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.balance.CryptoAsset;
import app.balance.ItemCatalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContentComposable implements Function2 {
    public final CryptoAsset config;
    public final double amount;
    public final String symbol;
    public final String fee;
    public final boolean enabled;
    public final ItemCatalog prefs;
    public final Function0 onConfirm;
    public final Function3 content;
    public final Function1 onAmount;
    public final Function1 onFee;
    public final Function0 onCancel;
    public final Function1 onMax;
    public final Function0 onEdit;
    public final Function0 onBack;
    public final Function0 onDismiss;
    /**
     * changed and changed1 are the masks from the call that created this callback; they are
     * replayed on each invoke rather than recomputed.
     */
    public final int changed;
    public final int changed1;

    public SheetContentComposable(CryptoAsset cryptoAsset, double amount, String str, String str2, boolean z, ItemCatalog itemCatalog, Function0 callback, Function3 function3, Function1 function1, Function1 function12, Function0 callback2, Function1 function13, Function0 callback3, Function0 callback4, Function0 callback5, int changed, int changed1) {
        this.config = cryptoAsset;
        this.amount = amount;
        this.symbol = str;
        this.fee = str2;
        this.enabled = z;
        this.prefs = itemCatalog;
        this.onConfirm = callback;
        this.content = function3;
        this.onAmount = function1;
        this.onFee = function12;
        this.onCancel = callback2;
        this.onMax = function13;
        this.onEdit = callback3;
        this.onBack = callback4;
        this.onDismiss = callback5;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).intValue();
        // The lowest bit of the first stored mask is ORed in before it goes to b_2.C; example: a
        // stored changed of 6 becomes 7. The second mask goes to b_2.C unchanged.
        int i = b_2.C(this.changed | 1);
        int i2 = b_2.C(this.changed1);
        // Arguments keep the exact order of the constructor, followed by the composer and the two
        // derived masks.
        SendScreenKt.SendContent(this.config, this.amount, this.symbol, this.fee, this.enabled, this.prefs, this.onConfirm, this.content, this.onAmount, this.onFee, this.onCancel, this.onMax, this.onEdit, this.onBack, this.onDismiss, composer, i, i2);
        return Unit.INSTANCE;
    }
}
