/*
 * Schedules a reset through RetryScheduler and then sets a boolean MutableState to false. kind
 * only decides the second argument to scheduleReset: false for kind 0 and true for any other
 * value, while time, delay, owner and callback pass through unchanged.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.model.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TimedResetTask implements Function0 {
    public final int kind;
    public final Long time;
    public final long delay;
    public final AppSettings owner;
    public final Function1 callback;
    public final MutableState state;

    public TimedResetTask(Long time, long delay, AppSettings owner, Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.time = time;
        this.delay = delay;
        this.owner = owner;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                { AppSettings ownerValue = this.owner;
                    Function1 callbackValue = this.callback;
                    // state is cleared only after scheduleReset returns; if scheduleReset throws,
                    // state keeps its value.
                    RetryScheduler.scheduleReset(this.time, false, this.delay, true, ownerValue, callbackValue, 64);
                    Boolean falseValue = Boolean.FALSE;
                    this.state.setValue(falseValue);
                    return Unit.INSTANCE; }
            default:
                { AppSettings ownerValue = this.owner;
                    Function1 callbackValue = this.callback;
                    // Same call as kind 0 except for the second argument, so every non-zero kind
                    // behaves the same.
                    RetryScheduler.scheduleReset(this.time, true, this.delay, true, ownerValue, callbackValue, 64);
                    Boolean falseValue = Boolean.FALSE;
                    this.state.setValue(falseValue);
                    return Unit.INSTANCE; }
        }
    }
}
