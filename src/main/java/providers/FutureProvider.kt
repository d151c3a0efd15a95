package providers

import com.google.common.util.concurrent.ListenableFuture
import futures.ResultFuture

/** A request for a worker's information: [future] is the answer, [worker] asks for it. */
class FutureProvider(@JvmField val worker: InfoSource, @JvmField val future: ResultFuture = ResultFuture()) {
    /** What answers a worker's information. */
    fun interface InfoSource {
        fun requestInfoAsync(): ListenableFuture<Any?>
    }
}
