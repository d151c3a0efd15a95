/*
 * Runs as a coroutine body that releases the player session when executed. It captures no state,
 * so create returns a fresh instance bound only to the new completion.
 */
package app.chat.layout;

import app.player.PlayerSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitialisationSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public InitialisationSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 matches the scope-plus-continuation shape of invoke.
        return new InitialisationSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a new instance through create and runs its body straight away instead
        // of reusing this one.
        return ((InitialisationSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(result);
        PlayerSession.release();
        return x8.C_2.a;
    }
}
