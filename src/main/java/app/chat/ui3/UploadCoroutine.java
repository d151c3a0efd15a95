/*
 * Coroutine body that captures two state holders, a timestamp, request, file, name, token, network
 * config and proxy. When run, it passes them all to a new UploadWorker started through
 * ScopeLauncher.launchNow. It never suspends and returns Unit at once without waiting for the
 * worker.
 */
package app.chat.ui3;

import app.model.NetCfg;
import app.model.NetworkProxy;
import app.model.User2;

import app.ui.ScopeLauncher;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.File;

import results.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Coroutine that hands an UploadWorker to ScopeLauncher.
 */
public final class UploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState store;
    public final long timestamp;
    public final User2 request;
    public final File file;
    public final MutableState store2;
    public final String name;
    public final String token;
    public final NetCfg data;
    public final NetworkProxy options;

    @Override
    public final Object invoke(Object scope, Object completion) {
        UploadCoroutine coroutine = (UploadCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Object outcome = coroutine.invokeSuspend(Unit.INSTANCE);
        return outcome;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy gets the same fields in constructor order, with the new completion replacing
        // the old one.
        UploadCoroutine coroutine = new UploadCoroutine(timestamp, completion, store, store2, data, options, request, file, name, token);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // store2 is passed before store here, the reverse of this constructor's order. Anyone
        // changing either parameter list must keep the two states matched by position. Null fills
        // the worker's second slot.
        UploadWorker worker = new UploadWorker(timestamp, null, store2, store, data, options, request, file, name, token);
        ScopeLauncher.launchNow(worker);
        Object outcome = Unit.INSTANCE;
        return outcome;
    }

    /**
     * store is the third parameter and store2 the fourth; both are kept as given.
     */
    public UploadCoroutine(long timestamp, Continuation completion, MutableState store, MutableState store2, NetCfg data, NetworkProxy options, User2 request, File file, String name, String token) {
        super(2, completion);
        this.store = store;
        this.timestamp = timestamp;
        this.request = request;
        this.file = file;
        this.store2 = store2;
        this.name = name;
        this.token = token;
        this.data = data;
        this.options = options;
    }
}
