/*
 * Composable content callback that renders a pair of MutableStates. Variant 0 renders through
 * AlertPresenter.renderPair, and any other variant through AppHelpers.renderSection. Each call
 * gets the composer and the converted parameter bits.
 */
package app.chat.ui;

import app.alerts.AlertPresenter;
import app.chat.ui3.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ScreenContentBinder implements Function2 {
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;
    public final int parameterBits;

    /**
     * The arguments come in a different order from the fields: parameter bits, variant, then the
     * two states.
     */
    public ScreenContentBinder(int parameterBits, int variant, MutableState firstState, MutableState secondState) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
        this.parameterBits = parameterBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 0 is set before F0.b_2.C, so 2 becomes 3. A null Integer argument throws
                // NullPointerException on the line above.
                int flags = F0.b_2.C(this.parameterBits | 1);
                AlertPresenter.renderPair(this.firstState, this.secondState, (Composer) obj, flags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int flags2 = F0.b_2.C(this.parameterBits | 1);
                AppHelpers.renderSection(this.firstState, this.secondState, (Composer) obj, flags2);
                return Unit.INSTANCE;
        }
    }
}
