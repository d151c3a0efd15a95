package timing

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

/** A task scheduled on an executor: [future] runs it, and [cancelled] set to true stops it from doing its work. */
class ScheduledTask(@JvmField val future: ScheduledFuture<*>) {
    @JvmField
    val cancelled = AtomicBoolean(false)
}
