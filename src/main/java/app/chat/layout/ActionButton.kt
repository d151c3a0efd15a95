package app.chat.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** An action of a menu, as the menus' content lambdas draw it (label, icon, colour, action). */
object ActionButton {
    /**
     * One menu entry: [label] with [icon] after it; a tap runs [onClick]. [color] tints both the
     * label and the icon; while it is unspecified (the default) they take the content colour.
     * Java callers pass the composer, the changed bits and the defaults mask (bit 4 = [color]).
     */
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(label: String, icon: Painter, color: Color = Color.Unspecified, onClick: () -> Unit) {
        DropdownMenuItem(onClick = onClick) {
            val tint = if (color.isSpecified) color else LocalContentColor.current
            Text(label, modifier = Modifier.weight(1f), color = tint)
            Spacer(Modifier.width(16.dp))
            Icon(icon, contentDescription = label, tint = tint)
        }
    }
}
