/*
 * Wraps one MutableState and performs a small action on it, chosen by mode. Most modes set the
 * state to TRUE; others set it to FALSE, flip it, read it, return it or cancel a Job stored in it.
 * Each branch casts the stored value without checking it, so the caller must pair each mode with a
 * state of the matching value type.
 */
package app.sync;

import static runtime.ComposeRuntime.stateOf;

import app.chat.ui.ScreenState;
import kotlin.jvm.functions.Function0;
import app.model.GroupMemberAdmission;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class StateToggleAction implements Function0 {
    /**
     * Modes 0, 2, 3, 6, 8 to 21 and 24 to 26 set TRUE; 7 sets FALSE; 5 flips; 22, 27 and 28 return
     * the Boolean. Mode 1 returns a new state, 4 returns the state itself and 23 tests for an
     * error. Any value outside 0 to 28 cancels a Job.
     */
    public final int mode;
    public final MutableState state;

    public StateToggleAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Returns a new state seeded with the current GroupMemberAdmission, not the
                // captured state.
                return stateOf((GroupMemberAdmission) this.state.getValue());
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                // Returns the captured state object itself, not its value, so the caller can both
                // read and write it.
                return this.state;
            case 5:
                MutableState mutableState = this.state;
                // Unboxes before flipping, so the state must hold a non-null Boolean. false
                // becomes true and true becomes false.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                // Returns the current Boolean, not Unit as the setter modes do; a null value would
                // fail to unbox.
                boolean z = ((Boolean) this.state.getValue()).booleanValue();
                return Boolean.valueOf(z);
            case 23:
                // True when the current ScreenState has a non-null error; the state itself must
                // hold a non-null ScreenState.
                return ((ScreenState) this.state.getValue()).error != null;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                boolean z3 = ((Boolean) this.state.getValue()).booleanValue();
                return Boolean.valueOf(z3);
            case 28:
                boolean z2 = ((Boolean) this.state.getValue()).booleanValue();
                return Boolean.valueOf(z2);
            default:
                MutableState mutableState2 = this.state;
                // Any mode without its own case, for example 29 or -1, treats the value as an
                // optional Job.
                Job job = (Job) mutableState2.getValue();
                if (job != null) {
                    // Cancels before clearing, because once the state holds null the running job
                    // can no longer be reached from here. A second call finds null and only clears
                    // again.
                    job.cancel(null);
                }
                mutableState2.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
