/*
 * A composable lambda that calls ComposeUtilsKt.sendCryptoForm again with its captured arguments
 * and the composer it is given. It holds all of the form's inputs: the asset, the amount, four
 * texts, the enabled flag, the three callbacks, the content and the flag ints. Because of this,
 * the form can be re-entered with exactly the inputs of its last call.
 */
package app.wallet;

import app.balance.CryptoAsset;
import app.ui.common.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TransactionFormLambda implements Function2 {
    public final CryptoAsset state;
    public final double amount;
    public final String label;
    public final String hint;
    public final String placeholder;
    public final String unit;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function0 onAction;
    public final Function1 onValue;
    public final Function2 content;
    public final int flags;
    public final int extraFlags;
    public final int modifier;

    public TransactionFormLambda(CryptoAsset state, double amount, String label, String hint, String placeholder, String unit, boolean enabled, Function1 onChange, Function0 onAction, Function1 onValue, Function2 content, int flags, int extraFlags, int modifier) {
        this.state = state;
        this.amount = amount;
        this.label = label;
        this.hint = hint;
        this.placeholder = placeholder;
        this.unit = unit;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onAction = onAction;
        this.onValue = onValue;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // Bit 0 of flags is forced on before F0.b_2.C. For example, flags 6 becomes 7 and flags 7
        // stays 7. extraFlags goes through C without that change.
        int flags = F0.b_2.C(this.flags | 1);
        int flags2 = F0.b_2.C(extraFlags);
        CryptoAsset state = this.state;
        String hint = this.hint;
        Function2 content = this.content;
        int modifier = this.modifier;
        // The order must match sendCryptoForm's parameters: the composer follows the content
        // lambda, and the three ints come last.
        ComposeUtilsKt.sendCryptoForm(state, amount, label, hint, placeholder, unit, enabled, onChange, onAction, onValue, content, composer, flags, flags2, modifier);
        return Unit.INSTANCE;
    }
}
