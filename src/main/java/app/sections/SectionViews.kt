package app.sections

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith

/** The rows of settings sections, for compiled bodies that draw with their composer. */
object SectionViews {
    /** A gap [width] dp wide in a row. */
    @JvmStatic
    fun horizontalGap(width: Int, changed: Int, composer: Composer, flag: Boolean) = composeWith(composer) {
        Spacer(Modifier.width(width.dp))
    }

    /** A row with [title] at the start and [value] at the end. */
    @JvmStatic
    fun infoRow(title: String, value: String, icon: Any?, modifier: Any?, color: Long, onClick: Any?, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f))
                Text(value, color = if (color == 0L) MaterialTheme.colorScheme.onSurfaceVariant else Color(color.toULong()))
            }
        }

    /** A line between sections. */
    @JvmStatic
    fun divider(first: Boolean, second: Boolean, composer: Composer, changed: Int, defaults: Int) = composeWith(composer) {
        HorizontalDivider()
    }

    /** A section's footer [text]. */
    @JvmStatic
    fun caption(changed: Int, defaults: Int, color: Long, composer: Composer, text: String) = composeWith(composer) {
        Text(
            text,
            Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            color = if (color == 0L) MaterialTheme.colorScheme.onSurfaceVariant else Color(color.toULong()),
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /** A count as a row shows it. */
    @JvmStatic
    fun formatCount(count: Int): String = count.toString()
}
