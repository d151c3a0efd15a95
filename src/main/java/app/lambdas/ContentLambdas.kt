package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** The composable lambda of [block] kept at [key] in the composer (rememberComposableLambda with its composer). */
fun rememberContentLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
