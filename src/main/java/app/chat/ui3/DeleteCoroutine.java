/*
 * Coroutine body that does no work itself. It captures a state holder, name, network config and
 * proxy, and when run hands them to a new DeleteWorker through ScopeLauncher.launchDelayed. It
 * then returns Unit at once without waiting for the worker.
 */
package app.chat.ui3;

import app.model.NetCfg;
import app.model.NetworkProxy;

import app.ui.ScopeLauncher;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import results.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Coroutine that hands a DeleteWorker to ScopeLauncher.
 */
public final class DeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState store;
    public final String name;
    public final NetCfg data;
    public final NetworkProxy options;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored; the copy carries the same captured fields with the new
        // completion.
        return new DeleteCoroutine(completion, this.store, this.data, this.options, this.name);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object coroutine = this.create((CoroutineScope)scope, (Continuation)completion);
        Object outcome = ((DeleteCoroutine)coroutine).invokeSuspend(Unit.INSTANCE);
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultUtils before any worker is created.
        ResultUtils.throwOnFailure(result);
        // Long.MAX_VALUE is passed as launchDelayed's first argument. The worker gets null first,
        // then the captured fields in this constructor's order.
        ScopeLauncher.launchDelayed(Long.MAX_VALUE, new DeleteWorker(null, this.store, this.data, this.options, this.name));
        return Unit.INSTANCE;
    }

    public DeleteCoroutine(Continuation completion, MutableState store, NetCfg data, NetworkProxy options, String name) {
        super(2, completion);
        this.store = store;
        this.name = name;
        this.data = data;
        this.options = options;
    }
}
