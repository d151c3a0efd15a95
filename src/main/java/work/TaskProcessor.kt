package work

/** A work's description: its [id]. */
class WorkSpec(@JvmField val id: String)

/** The id of a work, by its [key]. */
class WorkId(@JvmField val key: String)

/** Told when a work ran, and whether it needs to run again. */
fun interface ExecutionListener {
    fun onExecuted(id: WorkId, needsReschedule: Boolean)
}

/** The runner of one work ([spec]). */
class TaskRunner(@JvmField val spec: WorkSpec)

/** Keeps the works' runners by key, with the [listeners] that [lock] guards. */
class TaskProcessor {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = ArrayList<ExecutionListener>()

    private val runners = HashMap<String, TaskRunner>()

    fun addRunner(key: String, runner: TaskRunner) {
        runners[key] = runner
    }

    fun findRunner(key: String): TaskRunner? = runners[key]

    fun removeRunner(key: String) {
        runners.remove(key)
    }

    companion object {
        const val TAG = "Processor"
    }
}
