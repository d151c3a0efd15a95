/*
 * Task that, when run, waits on the owner's MutableState through StateOps.awaitValue and passes
 * the resume handle along.
 */
package app.state;

import app.compose.Deferred;
import app.resolve.ResumeHandle;
import app.size.Task;

import androidx.compose.runtime.MutableState;
import state.impl.StateOps;

/**
 * Task that awaits a value from the owner's state.
 */
public final class StartupTask implements Task {

    public final ColorOverrides owner;

    @Override
    public Object run(ResumeHandle handle) {
        // The state is read at run time, so a replaced owner.state is picked up.
        MutableState state = this.owner.state;
        return StateOps.awaitValue(new Deferred(state, 5), handle);
    }

    public StartupTask(ColorOverrides owner) {
        this.owner = owner;
    }
}
