package handlers

import app.concurrent.TaskDispatcher
import java.util.concurrent.Executor

/** Runs tasks on the main thread, through [owner]'s main-thread handler. */
class CallbackHelper(@JvmField val owner: TaskDispatcher) : Executor {
    override fun execute(command: Runnable) {
        owner.mainHandler.post(command)
    }
}
