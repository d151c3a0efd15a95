package app.common

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composables.drawWith

/** The chat's plain buttons (ScreenContentLambda kind 2 restarts them). */
object ButtonHelper {
    /** A button of [modifier] drawing [content] (a button's row content); a click runs [onClick] while [enabled]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) { TextButton({ onClick() }, modifier ?: Modifier, enabled) { content.invoke(this, currentComposer, 0) } }

    /** [value] (dp) capped at [max] dp, as a Dp (MultiActionCallback kind 0: a width of at most 250). */
    @JvmStatic
    fun limitTo(value: Float, max: Int): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(minOf(value, max.toFloat()))
}
