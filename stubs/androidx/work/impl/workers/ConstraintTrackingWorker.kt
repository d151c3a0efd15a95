// Stand-in for androidx.work:work-runtime (androidx.work.impl.workers.ConstraintTrackingWorker), an
// AndroidX AAR that is not served. Only what the program reads, under the names its compiled code
// uses: X = the lock, Y = whether the constraints turned unmet (the work is then stopped), and the
// future that the worker's result completes.
package androidx.work.impl.workers

import androidx.work.impl.utils.futures.SettableFuture

open class ConstraintTrackingWorker {
    /** Guards [Y] and the hand-over to the delegated work. */
    @JvmField
    val X = Any()

    /** True once the constraints are unmet: the work's result is then a stop, not the delegate's. */
    @JvmField
    @Volatile
    var Y: Boolean = false

    /** The worker's result. */
    @JvmField
    val future: SettableFuture<Any?> = SettableFuture.create()
}
