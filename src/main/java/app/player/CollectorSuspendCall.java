/*
 * Holds the suspended state of a ViewCollector.emit call: the last resume value and a label.
 * Resuming re-enters emit with this object as its continuation.
 */
package app.player;

import app.webrtc.ViewCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorSuspendCall extends ContinuationImpl {
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ ViewCollector this$0;

    public CollectorSuspendCall(ViewCollector viewCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = viewCollector;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit of label, the Kotlin convention marking this continuation as
        // resumed, so emit continues from its saved state.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
