package app.state;

import app.compose.Deferred;
import app.resolve.ResumeHandle;
import app.size.Task;

import state.impl.MutableStateImpl;
import state.impl.StateOps;

/**
 * Task that awaits a value from the owner's state.
 */
public final class StartupTask implements Task {

    public final ColorOverrides owner;

    @Override
    public Object run(ResumeHandle handle) {
        MutableStateImpl state = this.owner.state;
        // Suspends on the owner's state until a value is available; the handle resumes this task.
        return StateOps.awaitValue(new Deferred(state, 5), handle);
    }

    public StartupTask(ColorOverrides owner) {
        this.owner = owner;
    }
}
