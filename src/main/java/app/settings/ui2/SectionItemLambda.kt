/*
 * Draws an icon and then its label in a row, with a 6-unit spacer between them. subtitle serves as
 * both the label text and the icon's content description. The RowScope receiver is never read.
 */
package app.settings.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.compose.LocalAppColors
import app.compose.activeColor
import app.server.ComposeWidgets

class SectionItemLambda(private val annotatedText: Painter, private val subtitle: String, private val highlighted: Boolean, private val activeColor: Color, private val inactiveColor: Color) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Row {
            // When highlighted, the icon and the text both take the theme's active color.
            // Otherwise the icon uses activeColor and the text uses inactiveColor.
            Icon(annotatedText, subtitle, tint = if (highlighted) LocalAppColors.current.activeColor else activeColor)
            ComposeWidgets.spacer(6)
            Text(subtitle, color = if (highlighted) LocalAppColors.current.activeColor else inactiveColor)
        }
    }
}
