package parallel;

import dispatch.ThreadPolicy;

import java.util.ArrayList;

/** The scratch objects of a parallel pass, one a work unit, made by its policy and reused. */
public final class TaskExecutor {
    public final ThreadPolicy policy;
    private final ArrayList<Object> workspaces = new ArrayList<>();
    private int used;

    public TaskExecutor(ThreadPolicy policy) {
        this.policy = policy;
    }

    /** Hands every workspace back for reuse. */
    public void reset() {
        used = 0;
    }

    /** The next free workspace, made when there is none left. */
    public Object grow() {
        if (used == workspaces.size()) {
            workspaces.add(policy.create());
        }
        return workspaces.get(used++);
    }
}
