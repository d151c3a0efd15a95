/*
 * Runs a suspend block in a coroutine scope with a Compose MutableState set to true while it runs.
 * The state goes back to false when the block returns, when it resumes after suspending, or when
 * it throws. invoke receives the scope and a continuation, and create builds a fresh instance that
 * holds the scope in L$0. invokeSuspend works as a state machine whose label tells whether the
 * block has already started.
 */
package app.flow;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that ScopeLaunchCoroutine launches: runs the suspend block in its scope while the
 * state holds true, and puts false back when the block ends (also when it fails).
 */
public final class ScopedBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public int label;
    public final Function2 block;
    public final MutableState state;

    public ScopedBlockCoroutine(Function2 block, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScopedBlockCoroutine coroutine = new ScopedBlockCoroutine(this.block, this.state, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScopedBlockCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                this.state.setValue(Boolean.TRUE);
                this.label = 1;
                // When the block suspends, the state stays true. invokeSuspend is called again
                // later with label 1, checks the result, and then reaches the reset to false
                // below.
                if (this.block.invoke(this.L$0, this) == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            this.state.setValue(Boolean.FALSE);
            throw e;
        }
    }
}
