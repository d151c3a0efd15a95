package icons

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** A composable lambda the player's holders build once (Compose's ComposableLambdaImpl): its [block], whether it is [tracked], its group [key]. */
class ComposableIcon(block: Any, tracked: Boolean, key: Int) : ComposableLambda by ComposableLambdaImpl(key, tracked, block)
