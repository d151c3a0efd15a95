package M

// M = kotlinx.coroutines.android's runnables: h_2 is the runnable that HandlerContext posts for a
// timeout (removed again when the timeout's handle is disposed).

/** The timeout's runnable. */
typealias h_2 = Runnable

// M.d_2, M.i_2 and M.h_2(kind, future, callback): CameraX's futures utilities (FutureChain, Futures,
// the callback listener), on Guava's.

/** CameraX's FutureChain: a future whose next steps chain on it; a is addListener. */
class d_2(private val future: com.google.common.util.concurrent.ListenableFuture<Any?>) :
    com.google.common.util.concurrent.ListenableFuture<Any?> by future {
    fun a(listener: Runnable, executor: java.util.concurrent.Executor) = future.addListener(listener, executor)

    companion object {
        /** FutureChain.from: [future] as a chain. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun b(future: com.google.common.util.concurrent.ListenableFuture<*>): d_2 =
            future as? d_2 ?: d_2(future as com.google.common.util.concurrent.ListenableFuture<Any?>)
    }
}

/** CameraX's Futures: g is transformAsync, d nonCancellationPropagating. */
object i_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(input: com.google.common.util.concurrent.ListenableFuture<*>?, step: com.google.common.util.concurrent.AsyncFunction<Any?, Any?>, executor: java.util.concurrent.Executor): d_2 =
        d_2(com.google.common.util.concurrent.Futures.transformAsync(input!! as com.google.common.util.concurrent.ListenableFuture<Any?>, step, executor))

    @JvmStatic
    fun d(future: com.google.common.util.concurrent.ListenableFuture<*>): com.google.common.util.concurrent.ListenableFuture<*> =
        com.google.common.util.concurrent.Futures.nonCancellationPropagating(future)
}

/** The listener that tells [callback] (a FutureCallback) [future]'s outcome once it is done (kind 0). */
@Suppress("UNCHECKED_CAST")
fun h_2(kind: Int, future: java.util.concurrent.Future<*>, callback: Any?): Runnable = Runnable {
    val target = callback as com.google.common.util.concurrent.FutureCallback<Any?>
    val value = try {
        com.google.common.util.concurrent.Futures.getDone(future)
    } catch (e: java.util.concurrent.ExecutionException) {
        target.onFailure(e.cause ?: e)
        return@Runnable
    } catch (e: RuntimeException) {
        target.onFailure(e)
        return@Runnable
    }
    target.onSuccess(value)
}
