/*
 * Keeps one pending runnable per token, posting it to the scheduler's handler after 90 minutes and
 * removing it on cancel. The map is guarded by a lock, while the handler calls run outside it.
 */
package app.scheduler

import app.runtime.RunnableScheduler
import app.runtime.SchedulerToken
import app.pipeline.TimeoutPolicy
import tasks.DispatchTask
import java.util.concurrent.TimeUnit

class DelayedTaskScheduler(
    val runnableScheduler: RunnableScheduler,
    val policy: TimeoutPolicy,
) {
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90)
    private val lock = Any()
    private val pendingTasks = mutableMapOf<SchedulerToken, Runnable>()

    fun cancel(token: SchedulerToken) {
        // Removing from the map first means a repeated cancel finds nothing and leaves the handler
        // alone.
        val runnable = synchronized(lock) { pendingTasks.remove(token) }
        if (runnable != null) {
            runnableScheduler.handler.removeCallbacks(runnable)
        }
    }

    fun schedule(token: SchedulerToken) {
        val runnable = DispatchTask(4, this, token)
        synchronized(lock) {
            // Scheduling a token again replaces its entry, so cancel then removes only the newer
            // runnable from the handler.
            pendingTasks[token] = runnable
        }
        runnableScheduler.handler.postDelayed(runnable, timeoutMillis)
    }
}
