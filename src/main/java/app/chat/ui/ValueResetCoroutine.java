/*
 * Coroutine body that sets flag to false when source currently holds a SingletonCallback, and
 * otherwise leaves both states alone. It reads source once per run and never suspends. invoke
 * builds a copy through create and runs it at once.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ValueResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState source;
    public final MutableState flag;

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MutableState state = this.source;
        // instanceof is false for null, so an empty source never resets the flag; this body only
        // ever sets the flag to false, never back to true.
        if (state.getValue() instanceof SingletonCallback) {
            this.flag.setValue(Boolean.FALSE);
            unit = Unit.INSTANCE;
        } else {
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        ValueResetCoroutine coroutine = (ValueResetCoroutine) create;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same two state objects, so every run reads and writes the shared
        // states rather than its own.
        return new ValueResetCoroutine(this.source, this.flag, continuation);
    }

    public ValueResetCoroutine(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.source = mutableState;
        this.flag = mutableState2;
    }
}
