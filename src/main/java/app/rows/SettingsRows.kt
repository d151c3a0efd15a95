package app.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith
import app.chat.ui.drawSlot

/** The sections of a settings sheet (the address sheet, app.chat.ui.AppRestarter kinds 3 and 4). */
object SettingsRows {
    /** A section: its [heading] (none when null), then [content]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun section(heading: String?, color: Long, footer: Any?, padding: Float, content: Any, composer: Composer, changed: Int, defaults: Int) =
        sectionWithButton(heading, null, footer, padding, content, composer, changed, defaults)

    /** A section whose heading has [headerIcon] (none when null) at its end, then [content]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sectionWithButton(heading: String?, headerIcon: Any?, footer: Any?, padding: Float, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            Column(Modifier.fillMaxWidth()) {
                if (heading != null || headerIcon != null) {
                    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(heading.orEmpty(), Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
                        if (headerIcon != null) drawSlot(headerIcon)
                    }
                }
                Column(Modifier.padding(horizontal = 16.dp)) { drawSlot(content) }
            }
        }

    /** A line between sections; [spaced] leaves room above it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun divider(spaced: Boolean, flag: Boolean, composer: Composer, changed: Int, defaults: Int) = composeWith(composer) {
        HorizontalDivider(Modifier.padding(top = if (spaced) 8.dp else 0.dp))
    }

    /** A notice under a section: [text]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun notice(changed: Int, defaults: Int, color: Long, composer: Composer, text: String) = composeWith(composer) {
        Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.bodySmall)
    }

    /** The space at the end of a sheet. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun bottomSpacer(changed: Int, composer: Composer) = composeWith(composer) { Spacer(Modifier.height(24.dp)) }
}
