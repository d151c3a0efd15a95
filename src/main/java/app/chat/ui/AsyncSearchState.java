/*
 * Holds the saved locals and resume state of a suspended ListStateUtils.search call, and calls
 * search again with itself as the continuation when resumed.
 */
package app.chat.ui;

import app.model.ChatInfo;
import app.model.SearchRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncSearchState extends ContinuationImpl {
    public Object pending;
    public SearchRequest requestHolder;
    public ChatInfo chat;
    public Object t;
    public int label;

    public AsyncSearchState(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.t = obj;
        // Sets the sign bit of label before calling search again, and leaves the lower bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return ListStateUtils.search(null, null, null, null, null, null, null, null, false, this);
    }
}
