package app.pipeline

import work.SchedulerToken

/** What stops a started work, with the reason's code (3: it ran out of time). */
fun interface TimeoutPolicy {
    fun stop(token: SchedulerToken, reason: Int)
}
