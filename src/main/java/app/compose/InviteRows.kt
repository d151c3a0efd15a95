package app.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.text.DateFormat
import java.util.Date

// Rows of an invitation's column (app.settings.ui2.InviteListColumnContent).

/** The time [timestamp] (ms) as a subtitle; empty when there is none. */
fun formatSubtitle(timestamp: Long?): String =
    if (timestamp == null) "" else DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(timestamp))

/** A row [title] (item [id]) with a checkbox that shows [selected] and reports a change to [onSelect] while [enabled]. */
@Composable
fun renderSection(
    @Suppress("UNUSED_PARAMETER") id: String, title: String, @Suppress("UNUSED_PARAMETER") compact: Boolean,
    enabled: Boolean, selected: Boolean, onSelect: (Boolean) -> Unit,
) = Row {
    Checkbox(selected, onSelect, enabled = enabled)
    Text(title)
}
