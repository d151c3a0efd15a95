/*
 * Continuation for SectionRowRenderer.awaitDelay, which needs no saved locals beyond result and
 * label; resuming stores the value passed in, flags the resume and re-enters awaitDelay with this
 * object.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.callbacks.SectionRowRenderer;
import kotlin.coroutines.Continuation;

public final class SuspendDelay extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendDelay(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return SectionRowRenderer.awaitDelay(null, this);
    }
}
