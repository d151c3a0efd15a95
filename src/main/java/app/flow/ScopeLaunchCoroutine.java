/*
 * Coroutine that, when run in a CoroutineScope, hands that scope and a new ScopedBlockCoroutine to
 * X8.D_2.x. The new coroutine carries the same block and MutableState. The body returns the Unit
 * value right after that call.
 */
package app.flow;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back, so create must run
     * first, as invoke does.
     */
    public Object L$0;

    public final Function2 block;
    public final MutableState state;

    public ScopeLaunchCoroutine(Function2 block, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create builds a new instance that shares block and state, so the same
        // ScopeLaunchCoroutine can be started more than once.
        ScopeLaunchCoroutine scopeLaunchCoroutine = new ScopeLaunchCoroutine(this.block, this.state, continuation);
        scopeLaunchCoroutine.L$0 = obj;
        return scopeLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeLaunchCoroutine scopeLaunchCoroutine = (ScopeLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = x8.C_2.a;
        scopeLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        // The ScopedBlockCoroutine gets a null continuation, and X8.D_2.x receives null for both
        // middle arguments and 3 as the last.
        X8.D_2.x((CoroutineScope) this.L$0, null, null, new ScopedBlockCoroutine(this.block, this.state, null), 3);
        return x8.C_2.a;
    }
}
