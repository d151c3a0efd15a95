/*
 * Computes a seconds value from millisecond states, dividing by 1000 with integer truncation. When
 * inactive it returns defaultMillis / 1000. When active with a non-zero elapsed value it returns
 * elapsed / 1000. When active with elapsed exactly 0, it returns duration / 1000 unless paused,
 * and 0 if paused.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class TimeoutSupplier implements Function0 {
    public final boolean active;
    public final MutableState elapsedState;
    public final MutableState pausedState;
    public final MutableState durationState;
    public final int defaultMillis;

    @Override
    public final Object invoke() {
        State elapsed = this.elapsedState;
        boolean z = this.active;
        boolean z2 = false;
        if (z) {
            int intValue = ((Number) elapsed.getValue()).intValue();
            // Example: active, elapsed 0, not paused and a duration of 90500 gives 90; with paused
            // true it gives 0 / 1000, which is 0.
            if (intValue == 0) {
                if (!((Boolean) this.pausedState.getValue()).booleanValue()) {
                    z2 = true;
                }
                if (z2) {
                    return Integer.valueOf(((Number) this.durationState.getValue()).intValue() / 1000);
                }
                return Integer.valueOf(((Number) elapsed.getValue()).intValue() / 1000);
            }
        }
        if (!z) {
            // Integer division truncates, so a defaultMillis of 2999 yields 2.
            return Integer.valueOf(this.defaultMillis / 1000);
        }
        return Integer.valueOf(((Number) elapsed.getValue()).intValue() / 1000);
    }

    public TimeoutSupplier(boolean z, MutableState mutableState, MutableState mutableState2,
                           MutableState mutableState3, int i) {
        this.active = z;
        this.elapsedState = mutableState;
        this.pausedState = mutableState2;
        this.durationState = mutableState3;
        this.defaultMillis = i;
    }
}
