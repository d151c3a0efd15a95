/*
 * A coroutine body that, when run, sets a boolean state to false and calls a callback, but only if
 * the state was true. invoke builds a fresh copy through create and runs its body at once with
 * Unit, so each call starts from the captured state and callback and never suspends.
 */
package app.chat.layout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class FlagResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState flag;
    public final Function0 onDone;

    /**
     * The continuation is the first parameter here, and create passes it in that same first
     * position.
     */
    public FlagResetCoroutine(Continuation continuation, MutableState mutableState, Function0 callback) {
        super(2, continuation);
        this.flag = mutableState;
        this.onDone = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagResetCoroutine(continuation, this.flag, this.onDone);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        FlagResetCoroutine flagResetCoroutine = (FlagResetCoroutine) create;
        flagResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried in the incoming result goes to ResultUtils.throwOnFailure before the
        // state is read.
        ResultUtils.throwOnFailure(obj);
        MutableState mutableState = this.flag;
        // The callback fires only when the state changes from true to false. If the state is
        // already false nothing happens, so repeated runs call onDone at most once until something
        // sets the state true again.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.FALSE);
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
