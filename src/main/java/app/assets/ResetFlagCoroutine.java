/*
 * A coroutine body that clears a second state when the first one is false. invokeSuspend reads
 * flag and, if it holds false, writes Boolean.FALSE into setter; if flag is true, setter is left
 * as it is. It never suspends, and create copies both states into a new instance for each start,
 * so the same object can be launched repeatedly.
 */
package app.assets;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;
    public final MutableState setter;

    public ResetFlagCoroutine(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.flag = mutableState;
        this.setter = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagCoroutine(this.flag, this.setter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but create ignores it; the fresh copy runs to completion here
        // and its return value is dropped in favour of Unit.
        ResetFlagCoroutine reset = (ResetFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(result);
        State flagState = this.flag;
        LinkedHashMap cache = SendScreenKt.listCache;
        // Unboxing means a null flag value throws NullPointerException rather than counting as
        // false. Example: flag false sets setter to false; flag true leaves setter holding
        // whatever it had.
        if (!(Boolean) flagState.getValue()) {
            Boolean b = Boolean.FALSE;
            this.setter.setValue(b);
        }
        return Unit.INSTANCE;
    }
}
