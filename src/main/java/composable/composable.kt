package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** A composable lambda held in a field (Compose's ComposableLambdaImpl): its [block], whether it is [tracked], its group [key]. */
class ComposableIcon(block: Any, tracked: Boolean, key: Int) : ComposableLambda by ComposableLambdaImpl(key, tracked, block)
