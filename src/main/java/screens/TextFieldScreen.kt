package screens

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A text screen's pieces, as ScreenLambda restarts them. */
object TextFieldScreen {
    /** A list's entries under [title] and [subtitle], with the time (BatchTask kind 0); [entry] is the chat they belong to. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showEntryList(entries: List<*>, time: timing.Timestamp, title: String, subtitle: String, entry: app.model.ChatEntry? = null) =
        androidx.compose.foundation.layout.Column {
            Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
            if (subtitle.isNotEmpty()) Text(subtitle)
            for (e in entries) Text(e.toString())
            Text(time.toString(), style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
        }

    /** A settings item's status line (FlaggedTask): its title, and its value when [verbose]; dimmed unless [enabled]. */
    @JvmStatic
    @Composable
    fun showStatus(handle: app.model.SettingsItemInfo, enabled: Boolean, verbose: Boolean = false) =
        Text(if (verbose) "${handle.title}: ${handle.value}" else handle.title, color = if (enabled) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color.Gray)

    /** A contact's record with its time (ScopedInvokeTask kind 0): its name, and the time under it. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showEditor(owner: app.model.ContactRecord, time: timing.Timestamp, context: app.model.ChatEntry) =
        androidx.compose.foundation.layout.Column {
            Text(owner.name)
            Text(time.toString(), style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
        }

    /** A contact's record on one line (ScopedInvokeTask kind 1): its name and time. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showPreview(owner: app.model.ContactRecord, time: timing.Timestamp, context: app.model.ChatEntry) = Text("${owner.name} · $time")

    /** [text] as a field's content that the user can select and copy. */
    @JvmStatic
    @Composable
    fun renderTextField(text: String) = SelectionContainer { Text(text) }

    /** A named value that the user can select and copy: [label] above [value]. */
    @JvmStatic
    fun showInput(label: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Column {
            Text(label, style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
            SelectionContainer { Text(value) }
        }
    }
}
