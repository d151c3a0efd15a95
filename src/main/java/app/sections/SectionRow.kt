package app.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import composables.drawWith

/**
 * A settings row for callers that hold the composer (ContentLambda kind 0): [icon] and [text], tinted
 * [color] (a packed colour; the content colour when 0 or left at its default, [defaults]' bit 2); a
 * click runs [onClick].
 */
@Suppress("UNUSED_PARAMETER")
fun renderSection(text: String, icon: Painter, color: Long, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
    drawWith(composer) {
        val tint = if (defaults and 4 != 0 || color == 0L) LocalContentColor.current else Color(color.toULong())
        Row(
            Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null, Modifier.size(24.dp), tint = tint)
            Spacer(Modifier.width(16.dp))
            Text(text, color = tint)
        }
    }
