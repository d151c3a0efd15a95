/*
 * Continuation for ViewCollector.updateLabel. Resuming it stores the result and sets bit 31 of
 * labelFlags (Integer.MIN_VALUE) while keeping the lower bits. It then calls updateLabel again,
 * passing null as the first argument and itself as the continuation.
 */
package app.flow;

import app.webrtc.ViewCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultAwareContinuation extends ContinuationImpl {

    public String savedText;
    public Object result;
    public int labelFlags;
    public final ViewCollector owner;

    public ResultAwareContinuation(ViewCollector viewCollector, Continuation continuation) {
        super(continuation);
        this.owner = viewCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.updateLabel(null, this);
    }
}
