package operation

import status.State

/** A background work operation (WorkManager's Operation), whose state starts at [IN_PROGRESS]. */
interface Phase {
    companion object {
        @JvmField
        val IN_PROGRESS: State = InProgress()
    }
}

/** The state of an operation that has not finished yet. */
class InProgress : State() {
    override fun toString(): String = "IN_PROGRESS"
}

/** The state of an operation that finished (Operation.State.SUCCESS). */
class Ended : State() {
    override fun toString(): String = "SUCCESS"
}

/** The state of an operation that failed with [cause] (Operation.State.FAILURE). */
class Started(@JvmField val cause: Throwable) : State() {
    override fun toString(): String = "FAILURE (${cause.message})"
}
