/*
 * Draws a settings section as one vertically padded column: the title in the theme's primary
 * colour, then the caller's content laid out in that column, then an optional small footer.
 */
package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A settings section: [title] over [content], then [footer] where given. */
@Composable
fun SettingsSection(title: String, footer: String?, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        content()
        // A null footer adds nothing, so the section ends with its content.
        footer?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}
