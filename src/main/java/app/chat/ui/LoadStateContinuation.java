/*
 * Keeps the locals of FlagsHolder.load that live across a suspension in L$0 and L$1. When resumed
 * it stores the result, sets the top bit of label and re-enters load with this object, passing
 * null or false for every other argument.
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class LoadStateContinuation extends ContinuationImpl {
    public MutableState L$0;
    public String L$1;
    public Object result;
    public int label;

    public LoadStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlagsHolder.load(null, this, null, null, null, null, null, null, null, null, null, null, false);
    }
}
