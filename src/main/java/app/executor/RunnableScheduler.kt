package app.executor

import android.os.Handler
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/** CameraX's HandlerExecutor: runs each task on [handler]'s thread. */
class RunnableScheduler(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        if (!handler.post(command)) throw RejectedExecutionException("$handler is shutting down")
    }
}
