package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** A composable lambda held in a field (Compose's ComposableLambdaImpl): its [block], whether it is [tracked], its group [key]. */
class ComposableIcon(block: Any, tracked: Boolean, key: Int) : ComposableLambda by ComposableLambdaImpl(key, tracked, block)

/** Compose's composableLambda(composer, key, tracked = true, block), as the Java frames call it: [block] drawn in a group of [key]. */
object ComposableLambda {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): ComposableIcon = ComposableIcon(block, true, key)
}
