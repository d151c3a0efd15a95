/*
 * Continuation that re-enters ChatSectionsKt.recomposeSection on resume. It records the result,
 * flags the label, and passes null for the other five arguments with itself as the continuation.
 * Its state, lastValue, owner and cache fields are not touched here.
 */
package app.settings.ui2;

import androidx.compose.runtime.MutableState;

import camera.Owner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pipeline.Cache;

public final class RecomposeContinuation extends ContinuationImpl {
    public MutableState state;
    public Object lastValue;
    public Owner owner;
    public Cache cache;
    public Object result;
    public int label;


    public RecomposeContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return ChatSectionsKt.recomposeSection(null, null, null, null, null, this);
    }
}
