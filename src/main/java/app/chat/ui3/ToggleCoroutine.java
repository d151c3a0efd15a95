/*
 * Coroutine body that switches alerts on or off and then reports the change. It first updates
 * AlertState, then sends the enabled value to the API client's notification callback and false to
 * its flag callback. Last, it starts a ToggleWorker through ScopeLauncher.launchNow. The body
 * never suspends and returns Unit without waiting for the worker.
 */
package app.chat.ui3;

import app.model.ApiClient;
import app.model.NetCfg;
import app.model.NetworkProxy;

import app.ui.AlertState;
import app.ui.ChatSession;
import app.ui.ScopeLauncher;

import com.ixvinia.common.platform.CoreKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import results.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Coroutine that enables or disables the alert state, updates the client callbacks
 * and hands a ToggleWorker to ScopeLauncher.
 */
public final class ToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String name;
    public final ChatSession store;
    public final boolean enabled;
    public final NetCfg data;
    public final NetworkProxy options;
    public final Function0 callback;

    @Override
    public final Object invoke(Object scope, Object completion) {
        ToggleCoroutine coroutine = (ToggleCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Object outcome = coroutine.invokeSuspend(Unit.INSTANCE);
        return outcome;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ToggleCoroutine coroutine = new ToggleCoroutine(name, store, enabled, data, options, callback, completion);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        String name = this.name;

        // When enabled is true, name is passed to AlertState.enable; when false, disable is
        // called, which takes no name.
        if (this.enabled) {
            AlertState alertState = AlertState.instance;
            alertState.enable(name);
        } else {
            AlertState alertState = AlertState.instance;
            alertState.disable();
        }

        // Throws NullPointerException before any callback runs if the platform field is unset.
        CoreKt.platform.getClass();
        ApiClient.current().notificationSink.callback.invoke(Boolean.valueOf(this.enabled));
        // The flag callback receives false whether alerts were enabled or disabled.
        ApiClient.current().flagSink.callback.invoke(Boolean.FALSE);

        // The worker's last argument is null; the others are the captured fields, with name first.
        ToggleWorker worker = new ToggleWorker(name, this.store, this.data, this.options, this.callback, null);
        // Starts the worker with launchNow, not the launchDelayed used by the delete coroutines.
        ScopeLauncher.launchNow(worker);
        Object outcome = Unit.INSTANCE;
        return outcome;
    }

    public ToggleCoroutine(String name, ChatSession store, boolean enabled, NetCfg data, NetworkProxy options, Function0 callback, Continuation completion) {
        super(2, completion);
        this.name = name;
        this.store = store;
        this.enabled = enabled;
        this.data = data;
        this.options = options;
        this.callback = callback;
    }
}
