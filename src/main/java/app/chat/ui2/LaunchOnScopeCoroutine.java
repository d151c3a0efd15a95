/*
 * Coroutine that, when started on a scope, passes that scope to X8.D_2.x together with a new
 * FlowObserverCoroutine for the same host flow, then finishes without suspending.
 */
package app.chat.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchOnScopeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final kotlinx.coroutines.flow.MutableStateFlow host;

    public LaunchOnScopeCoroutine(kotlinx.coroutines.flow.MutableStateFlow host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchOnScopeCoroutine coroutine = new LaunchOnScopeCoroutine(this.host, continuation);
        // The receiver is kept on the new instance because invokeSuspend reads it. Running
        // invokeSuspend on an instance made directly by the constructor would hand a null scope to
        // X8.D_2.x.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchOnScopeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        // FlowObserverCoroutine is built with a null continuation and the same host reference.
        X8.D_2.x((CoroutineScope) this.scope, null, null, new FlowObserverCoroutine(this.host, null), 3);
        return x8.C_2.a;
    }
}
