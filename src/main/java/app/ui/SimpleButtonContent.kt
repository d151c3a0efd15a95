/*
 * Draws text followed by a Painter icon 8dp to its right. The Color property named icon tints
 * both, color supplies the TextStyle, textColor is the painter, and text is also passed to
 * AppIcon.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.compose.AppIcon
import app.compose.AppText

class SimpleButtonContent(val text: String, val icon: Color, val color: TextStyle, val textColor: Painter) {

    @Composable
    operator fun RowScope.invoke() {
        AppText(text = text, color = (icon), textStyle = (color))
        AppIcon(textColor, text, modifier = Modifier.padding(start = 8.dp), tint = icon)
    }
}
