package app.chat.layout

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.desktop.SettingsScreen
import app.model.MessageContent
import app.model.MessageItem
import g9.S
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// What ProgressBarContent (the row of an item that shows only its content's text) reads.

/** What the item's row shows as its caption: the item's content. */
val MessageItem.caption: MessageContent get() = content

/** The caption's text: the content's text. */
fun MessageContent.resolve(): String = text

/**
 * The item's time (HH:mm) in [color], after its caption; [timedTtl] (seconds) is the item's
 * disappearing time, shown before the time when set ([outlined], [compact], [enabled] and [loading]
 * are the row's looks, which the time's text keeps the same).
 */
@Composable
fun SettingsScreen.Companion.showProgress(
    message: MessageItem, timedTtl: Int?, color: Color = Color.Unspecified, outlined: Boolean = false, compact: Boolean = false,
    enabled: Boolean, loading: Boolean,
) {
    val time = DateTimeFormatter.ofPattern("HH:mm").format(message.meta.itemTs.S.atZone(ZoneId.systemDefault()))
    Text(if (timedTtl != null) "⏱ $time" else time, color = color, style = MaterialTheme.typography.labelSmall)
}
