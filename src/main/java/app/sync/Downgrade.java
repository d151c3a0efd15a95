package app.sync;

import app.model.GroupInfo;
import kotlin.jvm.functions.Function0;
import runtime.ComposeUtil;

// Mode 0 wraps the failure count in a state, other modes the occurrence count.
public final class Downgrade implements Function0 {
    /**
     * Each invocation creates a new state from the count at that moment, so the state does not
     * follow later changes to info.
     */
    public final int mode;
    public final GroupInfo info;

    public Downgrade(int mode, GroupInfo info) {
        this.mode = mode;
        this.info = info;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                return ComposeUtil.mutableStateOf(info.failureCount);
            default:
                return ComposeUtil.mutableStateOf(info.stats.occurrenceCount);
        }
    }
}
