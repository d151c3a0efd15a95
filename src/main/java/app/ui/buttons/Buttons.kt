package app.ui.buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import composables.drawWith

/** The shared buttons, drawn with the composer as compiled bodies call them. */
object Buttons {
    /** The button at a view's bottom with [content]; a tap runs [onClick] unless [disabled]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun bottomButton(onClick: () -> Unit, modifier: Modifier?, disabled: Boolean, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) { Button(onClick, modifier ?: Modifier, enabled = !disabled) { content.invoke(this, currentComposer, 0) } }

    /** An icon button: [icon] described by [text], in [color] (its theme's when 0); a tap runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun iconButton(text: String, icon: Painter, color: Long, modifier: Modifier?, colors: Any?, onClick: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) {
            IconButton(onClick, modifier ?: Modifier) { Icon(icon, text, tint = if (color == 0L) Color.Unspecified else Color(color.toULong())) }
        }
}
