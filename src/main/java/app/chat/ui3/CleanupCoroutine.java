/*
 * Coroutine body that disposes the held resource if there is one, deletes the file at path, then
 * sends null through StateSaver.save. It has no suspension points, so one invokeSuspend runs to
 * completion and returns Unit.
 */
package app.chat.ui3;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import results.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Coroutine that disposes the resource, deletes the file and clears the saved config.
 */
public final class CleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Disposable closeable;
    public final String path;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh copy through create and runs that copy, so this instance's
        // captured fields are reused.
        CleanupCoroutine coroutine = (CleanupCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Object outcome = coroutine.invokeSuspend(Unit.INSTANCE);
        return outcome;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CleanupCoroutine coroutine = new CleanupCoroutine(closeable, path, completion);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        // A null closeable is allowed and only skips disposal.
        if (this.closeable != null) {
            Disposable resource = this.closeable;
            resource.dispose();
        }

        File target = new File(this.path);
        // The boolean result of delete is ignored, so a missing or undeletable file does not stop
        // the rest of the cleanup.
        target.delete();
        SerializableConfig.Companion.getClass();
        // A null config makes StateSaver pass null to the API client's status callback.
        StateSaver.save(null);

        Object outcome = Unit.INSTANCE;
        return outcome;
    }

    public CleanupCoroutine(Disposable closeable, String path, Continuation completion) {
        super(2, completion);
        this.closeable = closeable;
        this.path = path;
    }
}
