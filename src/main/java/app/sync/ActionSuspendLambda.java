/*
 * Provides eight three-parameter suspend lambda bodies, chosen by kind, and none of them ever
 * suspends. invoke ignores its first two arguments. It builds a fresh instance with the same kind,
 * binds the third argument as that instance's continuation, and runs invokeSuspend on it at once
 * with Unit. Kinds 0, 1 and 2 close one modal through DialogHost.CONTROLLER. Kind 7 closes all
 * modals through DialogHost.INSTANCE. Kinds 3 to 6 only hand the result to
 * ResultUtils.throwOnFailure and return Unit.
 */
package app.sync;

import app.ui.DialogHost;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ActionSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Selects which of the merged lambda bodies runs.
    public final int kind;

    /**
     * arity goes to SuspendLambda unchanged, and invoke always passes 3 to match the Function3
     * shape.
     */
    public ActionSuspendLambda(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each call gets its own instance bound to the caller's continuation, and this object only
        // supplies kind. A kind outside 1 to 7 falls to the default branch and builds kind 0. For
        // example, kind 9 ends up closing a single modal.
        switch (kind) {
            case 3:
                return new ActionSuspendLambda(3, 3, (Continuation) p3).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ActionSuspendLambda(3, 2, (Continuation) p3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new ActionSuspendLambda(3, 4, (Continuation) p3).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new ActionSuspendLambda(3, 5, (Continuation) p3).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new ActionSuspendLambda(3, 7, (Continuation) p3).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ActionSuspendLambda(3, 1, (Continuation) p3).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new ActionSuspendLambda(3, 6, (Continuation) p3).invokeSuspend(Unit.INSTANCE);
            default:
                return new ActionSuspendLambda(3, 0, (Continuation) p3).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Every branch first hands $result to ResultUtils.throwOnFailure and then returns Unit,
        // never COROUTINE_SUSPENDED, so the caller always gets a finished result. When
        // invokeSuspend is called directly with a kind outside 0 to 7, the default branch closes
        // all modals, as kind 7 does.
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                DialogHost.CONTROLLER.closeModal();
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                DialogHost.INSTANCE.closeModals();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                DialogHost.CONTROLLER.closeModal();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                DialogHost.CONTROLLER.closeModal();
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Kinds 3 to 6 take no dialog action after the check.
                ResultUtils.throwOnFailure($result);
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                DialogHost.INSTANCE.closeModals();
                return Unit.INSTANCE;
        }
    }
}
