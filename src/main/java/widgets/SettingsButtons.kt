package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A section's action button: [icon] and [text] in [color] (0: the theme's primary colour), then the
 * [trailing] part where one is given; tapping runs [onClick] (null: a disabled button, dimmed, which taps don't reach).
 */
@Composable
fun IconTextButton(icon: Painter, text: String, onClick: (() -> Unit)?, color: Long, trailing: (@Composable () -> Unit)?) {
    val tint = (if (color == 0L) MaterialTheme.colorScheme.primary else Color(color.toULong())).let { if (onClick == null) it.copy(alpha = 0.38f) else it }
    Row(
        Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null, Modifier.size(20.dp), tint = tint)
        Spacer(Modifier.width(12.dp))
        Text(text, Modifier.weight(1f), color = tint)
        if (trailing != null) trailing()
    }
}
