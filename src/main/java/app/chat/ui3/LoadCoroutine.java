/*
 * Coroutine body that builds a NetworkState from the captured name and network config plus an
 * optional proxy, and writes it into the store. The proxy is taken from optionStore only while
 * flagStore holds true, so clearing the flag drops the proxy without erasing optionStore. The body
 * never suspends, so a run completes in a single invokeSuspend call.
 */
package app.chat.ui3;

import app.model.NetCfg;
import app.model.NetworkProxy;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import results.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Coroutine that stores a new NetworkState, with the proxy only when the flag is set.
 */
public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState store;
    public final String name;
    public final NetCfg data;
    public final MutableState flagStore;
    public final MutableState optionStore;

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadCoroutine coroutine = (LoadCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Object outcome = coroutine.invokeSuspend(Unit.INSTANCE);
        return outcome;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps the same three stores, so it reads their values when it runs, not when it
        // was created.
        LoadCoroutine coroutine = new LoadCoroutine(store, name, data, flagStore, optionStore, completion);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        NetworkProxy proxy;
        // flagStore must hold a non-null Boolean, since a null fails on unboxing. For example,
        // flag true with proxy P stores NetworkState(name, data, P), while flag false stores
        // NetworkState(name, data, null) even if P is set.
        if (((Boolean) flagStore.getValue()).booleanValue()) {
            proxy = (NetworkProxy) optionStore.getValue();
        }
        else {
            proxy = null;
        }

        NetworkState.Companion.getClass();
        NetCfg registry = data;
        NetworkState networkState = new NetworkState(name, registry, proxy);
        // Replaces the store's whole value, so any earlier state in it is dropped.
        store.setValue(networkState);
        Object outcome = Unit.INSTANCE;
        return outcome;
    }

    public LoadCoroutine(MutableState store, String name, NetCfg data, MutableState flagStore, MutableState optionStore, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.name = name;
        this.data = data;
        this.flagStore = flagStore;
        this.optionStore = optionStore;
    }
}
