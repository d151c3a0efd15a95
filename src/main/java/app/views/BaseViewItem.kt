package app.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AppSettings
import composables.drawWith

/** The chat list's small rows (ChatStatusContent, ChatScreenContent), as Java calls them with their composer. */
object BaseViewItem {
    /** The status of a chat list row (ChatStatusContent kind 0): a dot after the time when the chat is [unread]. */
    @JvmStatic
    fun statusRow(settings: AppSettings, unread: Boolean, composer: Composer, changed: Int) = drawWith(composer) {
        if (unread) Text(" ●", color = MaterialTheme.colorScheme.primary)
    }

    /**
     * A row of [text] (ChatScreenContent kind 1), with a divider above it when [showHeader] and below it when
     * [showFooter], and a small progress circle after it while [isLoading].
     */
    @JvmStatic
    fun itemRow(settings: AppSettings, text: String, isLoading: Boolean, showHeader: Boolean, showFooter: Boolean, composer: Composer, changed: Int) =
        drawWith(composer) {
            Column {
                if (showHeader) HorizontalDivider()
                Row(Modifier.padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(text, Modifier.weight(1f))
                    if (isLoading) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                }
                if (showFooter) HorizontalDivider()
            }
        }
}
