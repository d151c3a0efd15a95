package app.controls

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** A text button with an icon before its label (app.flow.ComposableSlot's action button). */
object IconLabelButton {
    /** Draws [text] after [icon] in [color] (the content colour where bit 4 of [defaults] marks it left out); a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(text: String, icon: Painter, color: Long, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) = composables.drawWith(composer) {
        val tint = if (defaults and 4 != 0) LocalContentColor.current else Color(color.toULong())
        TextButton(onClick = { onClick() }) {
            Icon(icon, null, tint = tint)
            Spacer(Modifier.width(8.dp))
            Text(text, color = tint)
        }
    }
}
