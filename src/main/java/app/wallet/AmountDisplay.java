/*
 * A callback that first hides the display and then writes amount text. A zero or negative amount
 * shows zeroErrorMessage and writes "0". When limited is set, 1.05 times the balance is subtracted
 * first, and a result that is not positive shows overflowErrorMessage and writes "0". Any other
 * result is formatted to six decimals.
 */
package app.wallet;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import java.util.Arrays;
import java.util.Locale;

import app.ui.MessageHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AmountDisplay implements Function0 {
    public final double amount;
    public final String zeroErrorMessage;
    public final boolean limited;
    public final String overflowErrorMessage;
    public final MutableState displayState;
    public final MutableState amountText;
    public final MutableState balance;

    public AmountDisplay(double amount, String zeroErrorMessage, boolean limited, String overflowErrorMessage, MutableState displayState, MutableState amountText, MutableState balance) {
        this.amount = amount;
        this.zeroErrorMessage = zeroErrorMessage;
        this.limited = limited;
        this.overflowErrorMessage = overflowErrorMessage;
        this.displayState = displayState;
        this.amountText = amountText;
        this.balance = balance;
    }

    @Override
    public final Object invoke() {
        displayState.setValue(Boolean.FALSE);
        double value = amount;
        MutableState amountTextState = amountText;
        String zero = "0";
        if (value <= 0.0) {
            MutableState i = MessageHost.messageState;
            MessageHost.showError(zeroErrorMessage);
            amountTextState.setValue("0");
        } else {
            if (limited) {
                // balance must hold a Number. For example, amount 10 with balance 4 leaves 10 −
                // 4.2 = 5.8.
                value -= ((Number) balance.getValue()).doubleValue() * 1.05;
                // The negated test also catches NaN, so a NaN difference takes the overflow branch
                // and ends as "0".
                if (!(value > 0.0)) {
                    MutableState j = MessageHost.messageState;
                    MessageHost.showError(overflowErrorMessage);
                    value = 0.0;
                }
            }
            // Locale.US keeps the dot as the decimal separator, so 5.8 first becomes "5.800000".
            // The result is then passed through U8.o_2.e1 twice, first with '0' and then with '.'.
            amountTextState.setValue(value > 0.0
                    ? U8.o_2.e1(U8.o_2.e1(String.format(Locale.US, "%.6f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), '0'), '.') : zero);
        }
        return Unit.INSTANCE;
    }
}
