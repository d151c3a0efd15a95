/*
 * Suspend lambda that sets $state to true only when $isSet is false, and leaves the state
 * untouched when $isSet is true. It never suspends and always returns Unit.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SuspendMuteSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ boolean $isSet;
    public final /* synthetic */ MutableState $state;

    public SuspendMuteSetter(boolean z, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$isSet = z;
        this.$state = mutableState;
    }

    @Override // continuations.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured flag and state onto a new instance bound to the given continuation,
        // so each run starts fresh.
        return new SuspendMuteSetter(this.$isSet, this.$state, continuation);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        SuspendMuteSetter suspendMuteSetterCreate = (SuspendMuteSetter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendMuteSetterCreate.invokeSuspend(unit);
        return unit;
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // For example, $isSet false writes TRUE, while $isSet true writes nothing, so an earlier
        // value stays.
        if (!this.$isSet) {
            this.$state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
