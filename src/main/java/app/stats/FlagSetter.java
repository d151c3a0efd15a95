/*
 * A Consumer whose kind decides whether invoking it marks a load error on a ColorOverrides target.
 */
package app.stats;

import java.io.IOException;

import app.load.LoadEvent;
import app.load.LoadInfo;
import app.events.Consumer;

public final class FlagSetter implements Consumer {
    public final int kind;

    /**
     * All five arguments are ignored, and kind is always set to 19, the only kind invoke acts on.
     */
    public FlagSetter(StreamKey key, LoadEvent event, LoadInfo info, IOException error, boolean flag) {
        this.kind = 19;
    }

    public FlagSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object target) {
        switch (this.kind) {
            case 19: {
                // Only the load-error kind changes state; every other kind is a no-op.
                ((ColorOverrides) target).loadErrorFlag = 1;
                break;
            }
            default: {
                break;
            }
        }
    }
}
