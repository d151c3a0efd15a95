/*
 * Wraps a supplied ExecutorService twice: once as an ExecutorDispatcher, and once as a coroutine
 * dispatcher built from that wrapper. It also keeps a main-looper Handler and a CallbackHelper
 * that is given this instance.
 */
package app.concurrent;

import handlers.CallbackHelper;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import executors.ExecutorDispatcher;

public final class TaskDispatcher {

    public final Handler mainHandler;
    public final CallbackHelper callbackHelper;
    public final ExecutorDispatcher executor;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public TaskDispatcher(ExecutorService executorService) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.callbackHelper = new CallbackHelper(this);
        this.executor = new ExecutorDispatcher(executorService);
        this.dispatcher = kotlinx.coroutines.ExecutorsKt.from(this.executor);
    }

    /**
     * Runs the work on the wrapped executor, not on mainHandler.
     */
    public final void post(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
