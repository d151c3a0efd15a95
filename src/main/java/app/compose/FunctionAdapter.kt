package app.compose

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * A mapping as a future's next step (CameraX's Futures.transform), picked by [kind]: kind 2 maps
 * the value through [target]'s apply (an app.functions.Callback) into a done future.
 */
class FunctionAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> = when (kind) {
        2 -> Futures.immediateFuture((target as app.functions.Callback).apply(input))
        else -> throw IllegalArgumentException("kind $kind")
    }
}
