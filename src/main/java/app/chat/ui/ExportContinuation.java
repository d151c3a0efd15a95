/*
 * Continuation frame for CardScreen.loadAlbum. Its fields keep the repository, album, progress,
 * the state flows and the item list across suspension, and result and label track the resume. On
 * resume, invokeSuspend saves the result, sets the top bit of label and calls loadAlbum again with
 * this frame.
 */
package app.chat.ui;

import app.model.AccountRepository;
import app.model.Album;
import app.model.Progress;
import app.registry.CardScreen;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExportContinuation extends ContinuationImpl {
    public AccountRepository repository;
    public Album album;
    public Progress progress;
    public MutableStateFlow itemsFlow;
    public MutableStateFlow idFlow;
    public MutableStateFlow loadedFlow;
    public MutableStateFlow pageFlow;
    public MutableStateFlow totalFlow;
    public MutableStateFlow limitFlow;
    public List items;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes Integer.MIN_VALUE |
        // 1.
        this.label |= Integer.MIN_VALUE;
        // Only this frame carries data into the call; every other argument is null.
        return CardScreen.loadAlbum(null, null, null, null, null, null, this);
    }

    public ExportContinuation(Continuation continuation) {
        super(continuation);
    }
}
