package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** A background task's status; a finished one (done or failed) ends it. */
enum class TaskStatus {
    RUNNING, DONE, FAILED;

    fun isFinished(): Boolean = this != RUNNING
}

/** Starts the app's background tasks and jobs. */
object Tasks {
    private val scope = MainScope()

    /** Runs [task] in the background. */
    @JvmStatic
    fun launchTask(task: suspend (CoroutineScope) -> Unit): Job = scope.launch(Dispatchers.Default) { task(this) }

    /** Runs [job] on the main thread. */
    @JvmStatic
    fun launchJob(job: suspend (CoroutineScope) -> Unit): Job = scope.launch { job(this) }
}
