/*
 * Suspend lambda that, when started, builds a ScopedEffectBlock from the scroll host, listState
 * and textState and hands it with the captured scope to X8.D_2.x, then returns Unit without
 * suspending. create rebuilds the lambda with every captured field and the new continuation, and
 * invoke runs that rebuilt copy at once.
 */
package app.ui.sections;

import androidx.compose.foundation.ScrollState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ScopedEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoroutineScope scope;
    public final ScrollState host;
    public final State listState;
    public final MutableState textState;

    public ScopedEffect(
            CoroutineScope scope,
            ScrollState host,
            State listState,
            MutableState textState,
            Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.host = host;
        this.listState = listState;
        this.textState = textState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        State state = this.listState;
        MutableState mutable = this.textState;
        // The scope stored at construction is reused; the value passed to create is not stored.
        return new ScopedEffect(this.scope, this.host, state, mutable, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws.
        ScopedEffect effect = (ScopedEffect) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(result);

        // Launches the effect body in the captured scope
        ScopedEffectBlock block = new ScopedEffectBlock(this.host, this.listState, this.textState, null);
        // The block is built with a null continuation, and invokeSuspend returns right after this
        // call.
        X8.D_2.x(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
