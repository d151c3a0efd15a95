/*
 * Clears a boolean MutableState after a sync step for a GroupInfo, either by recording it directly
 * or by handing it to a FlagSetterCoroutine. Both constructors take the same four values, and only
 * their parameter order differs; that order fixes kind at 0 or 1.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.model.AppSettings;
import app.model.GroupInfo;
import app.sync.SyncManager;
import app.ui.AppDispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateTask implements Function0 {
    public final int kind;
    public final MutableState state;
    public final AppSettings owner;
    public final Long time;
    public final GroupInfo job;

    public ResetStateTask(Long time, GroupInfo job, AppSettings owner, MutableState state) {
        this.kind = 0;
        this.time = time;
        this.job = job;
        this.owner = owner;
        this.state = state;
    }

    public ResetStateTask(MutableState state, AppSettings owner, Long time, GroupInfo job) {
        this.kind = 1;
        this.state = state;
        this.owner = owner;
        this.time = time;
        this.job = job;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                { Long timeValue = this.time;
                    GroupInfo jobValue = this.job;
                    // state is set to false only after recordSync returns; if recordSync throws,
                    // the state keeps its old value.
                    SyncManager.recordSync(this.owner, timeValue, null, jobValue);
                    Boolean falseValue = Boolean.FALSE;
                    this.state.setValue(falseValue);
                    return Unit.INSTANCE; }
            default:
                { Long timeValue = this.time;
                    GroupInfo jobValue = this.job;
                    MutableState stateValue = this.state;
                    AppSettings ownerValue = this.owner;
                    // Returns as soon as the coroutine is launched; this branch does not change
                    // state itself.
                    AppDispatchers.launch(new FlagSetterCoroutine(stateValue, ownerValue, timeValue, jobValue, null));
                    return Unit.INSTANCE; }
        }
    }
}
