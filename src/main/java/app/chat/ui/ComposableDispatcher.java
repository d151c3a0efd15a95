/*
 * Calls one of four composable render functions again with a captured target and long value, plus
 * the composer and converted parameter bits. Variant picks both the callee and the type the target
 * is cast to. Variant 0 casts to Long for RetryScheduler.renderItem, 1 to Painter for
 * SettingsScreen.renderIcon, and 2 to String for AlertPresenter.renderLabel. Any other value casts
 * to Modifier for SettingsScreen.renderBox.
 */
package app.chat.ui;

import app.alerts.AlertPresenter;
import app.chat.ui2.RetryScheduler;
import app.desktop.SettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class ComposableDispatcher implements Function2 {
    public final int variant;
    public final Object target;
    public final long value;
    public final int parameterBits;

    public ComposableDispatcher(Object target, long value, int parameterBits, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
        this.parameterBits = parameterBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // A target of the wrong type for its variant throws ClassCastException. A null Integer
        // argument throws NullPointerException from intValue or getClass.
        switch (i) {
            case 0:
                integer.intValue();
                // Bit 0 is set before the value goes through F0.b_2.C, so a parameterBits of 4
                // becomes 5. Every branch does the same.
                int flags = F0.b_2.C(this.parameterBits | 1);
                RetryScheduler.renderItem((Long) this.target, this.value, composer, flags);
                return Unit.INSTANCE;
            case 1:
                integer.intValue();
                int flags2 = F0.b_2.C(this.parameterBits | 1);
                SettingsScreen.renderIcon((Painter) this.target, this.value, composer, flags2);
                return Unit.INSTANCE;
            case 2:
                integer.getClass();
                int flags3 = F0.b_2.C(this.parameterBits | 1);
                AlertPresenter.renderLabel((String) this.target, this.value, composer, flags3);
                return Unit.INSTANCE;
            default:
                integer.getClass();
                int flags4 = F0.b_2.C(this.parameterBits | 1);
                SettingsScreen.renderBox((androidx.compose.ui.Modifier) this.target, this.value, composer, flags4);
                return Unit.INSTANCE;
        }
    }
}
