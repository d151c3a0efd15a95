package app.settings.ui2

/** The owner of a chained settings step (ChainedContinuation resumes it): [resume] answers the value that the step passed on. */
class ChainOwner {
    @Suppress("RedundantSuspendModifier")
    suspend fun resume(value: Any?): Any? = value
}
