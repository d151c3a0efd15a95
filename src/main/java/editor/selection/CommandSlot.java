/*
 * Holds a ColorCodec owner together with an AtomicReference for a pending value, which starts out
 * null.
 */
package editor.selection;

import java.util.concurrent.atomic.AtomicReference;

public final class CommandSlot {
    public final ColorCodec owner;
    public final AtomicReference pending;

    public CommandSlot(ColorCodec owner) {
        this.owner = owner;
        this.pending = new AtomicReference<>(null);
    }
}
