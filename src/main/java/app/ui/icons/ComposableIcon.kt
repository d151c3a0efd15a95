package app.ui.icons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * A dialog's body kept as a composable lambda under [key] (LaunchDialogAction): the host draws it
 * with its close action.
 */
class ComposableIcon(content: Any, tracked: Boolean, key: Int) : Function3<Any?, Composer, Int, Any?> {
    private val lambda = ComposableLambdaImpl(key, tracked, content)
    override fun invoke(close: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(close, composer, changed)
}
