package dispatch;

import app.pool.Sink;

/**
 * Makes the scratch object that each worker of a parallel pass gets; kind 17 is the int buffer
 * (app.pool.Sink) of the running sums.
 */
public final class ThreadPolicy {
    public final int kind;

    public ThreadPolicy(int kind) {
        this.kind = kind;
    }

    public Object create() {
        if (kind == 17) {
            return new Sink();
        }
        throw new IllegalArgumentException("Unknown workspace kind " + kind);
    }
}
