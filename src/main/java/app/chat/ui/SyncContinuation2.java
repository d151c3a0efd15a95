package app.chat.ui;

import app.model.AccountRepository;
import app.model.Album;
import app.model.AppSettings;

import java.util.Set;

/**
 * Holds the locals of ListStateUtils.syncItems across suspension points so the call can resume
 * where it left off.
 */
public final class SyncContinuation2 extends E8.c_2 {
    public Set selectedIds;
    public F0.Z_2 loadingState;
    public AccountRepository scope;
    public B1.O_2 repository;
    public F0.Z_2 cursorState;
    public Album account;
    public F0.Z_2 progressState;
    public F0.Z_2 resultState;
    public AppSettings settings;
    public F0.Z_2 pendingState;
    public F0.Z_2 errorState;
    public boolean isRefreshing;
    public Object result;
    public int stateFlags;

    public SyncContinuation2(C8.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so syncItems reuses it instead of
        // wrapping the completion again.
        this.stateFlags |= Integer.MIN_VALUE;
        return ListStateUtils.syncItems(null, this, null, null, null, null, null, null, null, null, null, null, false);
    }
}
