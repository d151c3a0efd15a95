package app.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import composables.drawWith

/** The buttons that ModalContentLambda4's forms draw, as Kotlin callers with a composer reach them. */
object ButtonHelper {
    /** A button of [icon] over [label] that runs [onClick], tinted [color] (0: the default), dimmed while [disabled]. */
    @JvmStatic
    fun iconTextButton(label: String, icon: Painter, color: Long, disabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) {
            TextButton(onClick, enabled = !disabled) {
                Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                    Icon(icon, label, Modifier.size(24.dp), tint = if (color == 0L) androidx.compose.material3.LocalContentColor.current else Color(color.toULong()))
                    Text(label)
                }
            }
        }

    /** [iconTextButton] with the defaults of its other values (not disabled), as the code screen calls it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(label: String, icon: Painter, color: Long, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        iconTextButton(label, icon, color, false, { onClick() }, composer, changed)

    /** A small spinning progress indicator. */
    @JvmStatic
    fun progressIndicator(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) { CircularProgressIndicator((modifier ?: Modifier).size(20.dp), strokeWidth = 2.dp) }

    /** A form's main button: [label], running [onClick], disabled while [disabled]. */
    @JvmStatic
    fun primaryButton(
        label: String, onClick: () -> Unit, modifier: Modifier?, disabled: Boolean, color: Long, textColor: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) { Button(onClick, (modifier ?: Modifier).fillMaxWidth(), enabled = !disabled) { Text(label) } }
}
