package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda(key, tracked = true, block), under the name that package composables' callers import. */
object Lambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        lambdas.ComposableLambdas.remember(key, block, composer)
}

/**
 * Draws [content] with [composer]: the way the settings hub's section bodies (classes whose
 * invoke(…, composer, changed) Compose calls) draw their Material 3 pieces.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun drawWith(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
