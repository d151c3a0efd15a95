/*
 * A Closeable whose close does nothing, so closing it any number of times has no effect.
 */
package app.player;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public NoOpCloseable() {
    }

    @Override
    public final void close() {
    }
}
