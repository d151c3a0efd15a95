/*
 * Carries the locals of SectionRowRenderer.timedCall across suspension points: the response, the
 * progress listener, the attempt count, and the start and elapsed times. invokeSuspend records the
 * resumed value, sets the sign bit of label and calls timedCall again with this continuation.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import progress.ProgressListener;
import app.callbacks.SectionRowRenderer;
import kotlin.coroutines.Continuation;
import http.HttpResponse;

public final class SuspendTimedCall extends ContinuationImpl {
    public HttpResponse response;
    public ProgressListener listener;
    public int attempt;
    public long startTime;
    public long elapsedTime;
    public Object result;
    public int label;
    public SuspendTimedCall(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return SectionRowRenderer.timedCall(null, this);
    }
}
