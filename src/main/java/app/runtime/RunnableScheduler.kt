package app.runtime

import android.os.Handler

/** Runs delayed runnables on [handler]'s thread. */
class RunnableScheduler(@JvmField val handler: Handler)

/** work.SchedulerToken, as the scheduler names it. */
typealias SchedulerToken = work.SchedulerToken
