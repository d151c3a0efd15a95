/*
 * A Runnable that calls execute() on a CallbackTarget, where kind decides whether a null target is
 * allowed.
 */
package app.task;

import app.callback.CallbackTarget;

public final class ActionRunnable implements Runnable {
    public final int kind;

    public final CallbackTarget target;

    public ActionRunnable(CallbackTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 does not check for null, so a null target throws NullPointerException
                // here.
                target.execute();
                return;
            }
            case 1: {
                // Every nonzero kind skips the call when the target is null; this branch and the
                // default branch behave the same.
                CallbackTarget current = this.target;
                if (current != null) {
                    current.execute();
                }
                return;
            }
            default: {
                CallbackTarget current = this.target;
                if (current != null) {
                    current.execute();
                }
                return;
            }
        }
    }
}
