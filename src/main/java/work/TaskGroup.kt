package work

import app.pipeline.TaskResult
import futures.ResultFuture

/** Told when a work of a [TaskGroup] ran, and whether it needs to run again. */
fun interface TaskListener {
    fun onExecuted(result: TaskResult?, needsReschedule: Boolean)
}

/** The works that run together, with the [listeners] that [lock] guards. */
class TaskGroup {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = ArrayList<TaskListener>()
}

/** A request whose answer [resultFuture] is. */
class RequestHandler(@JvmField val resultFuture: ResultFuture = ResultFuture())
