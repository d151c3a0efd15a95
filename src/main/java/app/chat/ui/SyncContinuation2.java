/*
 * A suspension frame for ListStateUtils.syncItems. Its fields hold the selected ids, the state
 * holders, the album, the settings and the refresh flag across suspend points. On resume it stores
 * the result, sets the top bit of stateFlags and calls syncItems again.
 */
package app.chat.ui;

import app.model.AccountRepository;
import app.model.Album;
import app.model.AppSettings;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

public final class SyncContinuation2 extends ContinuationImpl {
    public Set selectedIds;
    public MutableState loadingState;
    public AccountRepository scope;
    public TextStyle repository;
    public MutableState cursorState;
    public Album account;
    public MutableState progressState;
    public MutableState resultState;
    public AppSettings settings;
    public MutableState pendingState;
    public MutableState errorState;
    public boolean isRefreshing;
    public Object result;
    public int stateFlags;

    public SyncContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume, so syncItems is expected to continue from the fields stored
        // here.
        this.stateFlags |= Integer.MIN_VALUE;
        // This frame is the second argument; every other argument is null or false.
        return ListStateUtils.syncItems(null, this, null, null, null, null, null, null, null, null, null, null, false);
    }
}
