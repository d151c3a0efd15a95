/*
 * Suspend lambda of two parameters whose body, run once, hands the captured state and album to a
 * new LoadStatusCoroutine via AppDispatchers.launch. create copies the captured values into a
 * fresh instance bound to the given continuation. invoke runs that instance's invokeSuspend
 * directly with Unit.
 */
package app.sync;

import app.model.Album;
import app.ui.AppDispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultUtils;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// Launches LoadStatusCoroutine for the captured album and state.
public final class EmitEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Album source;
    public final MutableState status;

    /**
     * The arity 2 passed to super matches the Function2 this lambda implements.
     */
    public EmitEventCoroutine(Continuation continuation, MutableState stateA, Album memberList) {
        super(2, continuation);
        this.source = memberList;
        this.status = stateA;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Album let = this.source;
        return new EmitEventCoroutine(continuation, this.status, let);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitEventCoroutine w0 = (EmitEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke ignores what invokeSuspend returns and always reports Unit.
        w0.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The body never suspends: it returns Unit straight after the launch call.
        AppDispatchers.launch(new LoadStatusCoroutine(null, this.status, this.source));
        return Unit.INSTANCE;
    }
}
