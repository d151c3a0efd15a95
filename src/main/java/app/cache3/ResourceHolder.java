/*
 * A Closeable whose mode is fixed by the constructor. Kind 0 wraps a Snapshot, and closing the
 * holder closes that snapshot. Kind 1 starts with no resource; close expects a Buffer to be
 * attached by then, and it detaches the Buffer.
 */
package app.cache3;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;

public final class ResourceHolder implements Closeable {
    public final int kind;
    public Closeable resource;

    public ResourceHolder(Snapshot snapshot) {
        this.kind = 0;
        this.resource = snapshot;
    }

    public ResourceHolder() {
        this.kind = 1;
    }

    @Override
    public final void close() throws IOException {
        switch (kind) {
            case 0:
                ((Snapshot) resource).close();
                return;
            default:
                // For kind 1, resource must hold a Buffer when close runs, or close throws.
                // Because close sets resource to null, a second close also throws.
                Buffer value = (Buffer) resource;
                if (value == null) {
                    throw new IllegalStateException("not attached to a buffer");
                }
                resource = null;
                return;
        }
    }
}
