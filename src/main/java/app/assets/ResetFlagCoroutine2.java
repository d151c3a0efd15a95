/*
 * Coroutine body that clears a dismissed flag. When launched it writes false into dismissedState
 * unless the captured dismissed value is true; in that case the state is left as it is.
 */
package app.assets;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultUtils;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ResetFlagCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public ResetFlagCoroutine2(boolean dismissed, MutableState dismissedState, Continuation cont) {
        super(2, cont);
        this.dismissed = dismissed;
        this.dismissedState = dismissedState;
    }

    public final boolean dismissed;
    public final MutableState dismissedState;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetFlagCoroutine2(dismissed, dismissedState, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a new instance bound to the given continuation and runs its body
        // once. The body never suspends, so Unit is returned directly.
        ResetFlagCoroutine2 coroutine = (ResetFlagCoroutine2) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs ResultUtils.throwOnFailure on the resume value before any state is written.
        ResultUtils.throwOnFailure($result);
        if (!dismissed) {
            dismissedState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
