package options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import widgets.colorOf

/** An option row: [icon] and [title] in [style] and [color]; a click runs [onClick]. */
@Composable
fun composeOptionItem(title: String, icon: Painter, style: TextStyle, color: Long, enabled: Boolean, onClick: () -> Unit = {}) {
    Row(Modifier.clickable(enabled = enabled, onClick = onClick)) {
        Icon(icon, null)
        Text(title, style = style, color = colorOf(color))
    }
}
