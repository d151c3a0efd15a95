/*
 * Runs ThemeHost.refresh once, as a coroutine body that never suspends. create makes a fresh
 * instance for each launch that carries the same host. invoke builds that instance and runs
 * invokeSuspend on it at once. The body refreshes the host and returns Unit.
 */
package app.theme2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HostRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeHost host;

    public HostRefreshContinuation(ThemeHost host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HostRefreshContinuation(host, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The scope argument is only cast; create ignores it, so only the continuation passed in
        // affects the new instance.
        return ((HostRefreshContinuation) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(arg);
        boolean flag = ThemeHost.enabled;
        host.refresh();
        return Unit.INSTANCE;
    }
}
