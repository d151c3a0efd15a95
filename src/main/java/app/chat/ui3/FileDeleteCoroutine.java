/*
 * Coroutine body that captures a state holder, name, file, network config and proxy. When run, it
 * passes them to a new FileDeleteWorker through ScopeLauncher.launchDelayed and returns Unit
 * without waiting for the worker. It follows the same pattern as DeleteCoroutine, but also hands
 * on the file.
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

import java.io.File;

import results.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Coroutine that hands a FileDeleteWorker to ScopeLauncher.
 */
public final class FileDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState store;
    public final String name;
    public final File file;
    public final NetCfg data;
    public final NetworkProxy options;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy made by create, leaving this instance's fields untouched.
        Object coroutine = this.create((CoroutineScope)scope, (Continuation)completion);
        Object outcome = ((FileDeleteCoroutine)coroutine).invokeSuspend(Unit.INSTANCE);
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultUtils before anything is launched.
        ResultUtils.throwOnFailure(result);
        // The worker takes null first, then the captured fields in constructor order, with file
        // placed before name.
        FileDeleteWorker worker = new FileDeleteWorker(null, this.store, this.data, this.options, this.file, this.name);
        // Long.MAX_VALUE is passed as launchDelayed's first argument.
        ScopeLauncher.launchDelayed(Long.MAX_VALUE, worker);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores the scope value; the copy shares every captured field and takes the new
        // completion.
        FileDeleteCoroutine fileDeleteCoroutine = new FileDeleteCoroutine(completion, this.store, this.data, this.options, this.file, this.name);
        return fileDeleteCoroutine;
    }

    public FileDeleteCoroutine(Continuation completion, MutableState store, NetCfg data, NetworkProxy options, File file, String name) {
        super(2, completion);
        this.store = store;
        this.name = name;
        this.file = file;
        this.data = data;
        this.options = options;
    }
}
