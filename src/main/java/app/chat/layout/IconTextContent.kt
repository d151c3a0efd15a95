/*
 * Draws either a small spinning ring or a row with an optional leading icon and a label, all in
 * one tint and centered in a box. When filled is true, the ring replaces the icon and text
 * entirely.
 */
package app.chat.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.constants2.ConstantRegistry
import app.ui.IconFactory

@Composable
fun IconTextContent(filled: Boolean, tint: Color, showIcon: Boolean, text: String) {
    Box(contentAlignment = Alignment.Center) {
        // The 20dp ring has a transparent track, so only the moving arc shows, drawn with a 2dp
        // stroke and flat butt ends.
        if (filled) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = tint,
                strokeWidth = 2.dp,
                trackColor = Color.Transparent,
                strokeCap = StrokeCap.Butt,
            )
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The 8dp spacer sits inside this check with the icon, so hiding the icon also
                // removes the gap before the text.
                if (showIcon) {
                    Icon(
                        IconFactory.get(ConstantRegistry.leadingIcon),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = tint,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // This takes the body-medium style with its size forced to 14sp; the color and
                // weight passed to Text are applied on top of it.
                val style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
                Text(text, color = tint, fontWeight = FontWeight.Medium, style = style)
            }
        }
    }
}
