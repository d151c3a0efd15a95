/*
 * Passes a Guava future's result or failure on to a completer once the future finishes.
 */
package converters

import com.google.common.util.concurrent.ListenableFuture
import completion.ResultCompleter

/** Completes a [ResultCompleter] with a future's outcome. */
object FutureConverter {
    @JvmStatic
    fun propagate(future: ListenableFuture<*>, completer: ResultCompleter?) {
        // With Runnable::run, the listener runs on the thread that completes the future, or at
        // once if the future is already done.
        future.addListener({
            try {
                completer?.complete(future.get())
            } catch (e: Exception) {
                // A failed future's get throws ExecutionException, so taking its cause passes on
                // the underlying error, and the exception itself is used when there is no cause.
                completer?.fail(e.cause ?: e)
            }
        }, Runnable::run)
    }
}
