/*
 * Holds the suspended state of a Fetcher.fetch call: the last resume value and a label. Resuming
 * re-enters fetch with this object as its continuation.
 */
package app.player;

import app.compose.Fetcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AudioSuspendCall extends ContinuationImpl {
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ Fetcher this$0;

    public AudioSuspendCall(Fetcher fetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = fetcher;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit of label, the Kotlin convention marking this continuation as
        // resumed, so fetch continues from saved state instead of starting over.
        this.label |= 0x80000000;
        return this.this$0.fetch(null, this);
    }
}
