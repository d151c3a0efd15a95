/*
 * Suspend lambda over a String and a continuation that does nothing beyond rethrowing a failed
 * resume value and returning Unit.
 */
package app.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpSuspendAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // create always passes arity 2, whatever the first instance was built with, and ignores
        // the String argument.
        return new NoOpSuspendAction(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so a non-String value fails here with a
        // ClassCastException.
        return ((NoOpSuspendAction) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
