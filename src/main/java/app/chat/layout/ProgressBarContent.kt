/*
 * Shows a message's caption in italics, followed by a progress indicator, in one vertically
 * centered row padded 12dp horizontally and 9dp vertically. The label, enabled and loading values
 * pass straight through to showProgress, along with a half-transparent secondary color.
 */
package app.chat.layout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.desktop.SettingsScreen
import app.model.MessageItem

@Composable
fun ProgressBarContent(
    message: MessageItem,
    label: Int?,
    enabled: Boolean,
    loading: Boolean,
) {
    Row(
        modifier = Modifier.padding(12.dp, 9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The italic span covers the whole resolved caption, and nothing is added outside it.
        val caption = buildAnnotatedString {
            withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                append(message.caption.resolve())
            }
        }
        // Line height is raised to 22sp on the small title style, and 8dp end padding keeps the
        // caption apart from the indicator.
        val style = MaterialTheme.typography.titleSmall.copy(lineHeight = 22.sp)
        Text(caption, modifier = Modifier.padding(end = 8.dp), style = style)
        val color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.5f)
        SettingsScreen.showProgress(message, label, color, enabled = enabled, loading = loading)
    }
}
