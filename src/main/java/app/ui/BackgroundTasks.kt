package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Work that a control starts and that outlives the screen it was started from (the app's scope). */
object BackgroundTasks {
    /** Runs [block] in the app's scope (AppDispatchers.scope). */
    @JvmStatic
    fun launch(block: suspend (CoroutineScope) -> Unit): Job = AppDispatchers.scope.launch { block(this) }

    /** Runs [task] (a job of the app) in the app's scope. */
    @JvmStatic
    fun runTask(task: suspend (CoroutineScope) -> Unit): Job = launch(task)

    /** Runs [task] in the app's scope, cancelled when it takes longer than [timeoutMs]. */
    @JvmStatic
    fun runTaskWithTimeout(timeoutMs: Long, task: suspend (CoroutineScope) -> Unit): Job =
        AppDispatchers.scope.launch { kotlinx.coroutines.withTimeout(timeoutMs) { task(this) } }
}
