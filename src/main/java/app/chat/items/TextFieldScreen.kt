/*
 * Each function draws one DispatchRow labelled with a value from its arguments followed by the
 * time, and passes the tap callback straight to that row; cache is never read.
 */
package app.chat.items

import androidx.compose.runtime.Composable
import app.call.messages.DispatchRow
import app.model.ChatEntry
import app.model.ChatModel
import app.model.ChatOptions
import app.model.ContactRecord
import app.model.MessageItem
import app.ui.StateCache
import kotlinx.datetime.Instant

/** The fields of a chat entry's screen that DispatchLambda kinds 10 to 13 restart: the value and its time; a tap runs the callback. */
object TextFieldScreen {
    /**
     * Label is the entry's display name, then "incognito" when options.incognito is set, else "-",
     * then the time.
     */
    @JvmStatic
    @Composable
    fun optionsField(cache: StateCache, entry: ChatEntry, onClick: () -> Unit, options: ChatOptions, time: Instant) =
        DispatchRow("${entry.info.displayName}: ${if (options.incognito) "incognito" else "-"} $time", onClick)

    /**
     * The model argument is unused, so the label holds only the entry's display name and the time.
     */
    @JvmStatic
    @Composable
    fun modelField(cache: StateCache, entry: ChatEntry, onClick: () -> Unit, model: ChatModel, time: Instant) =
        DispatchRow("${entry.info.displayName} $time", onClick)

    /**
     * Labels by the record's name, not the entry's.
     */
    @JvmStatic
    @Composable
    fun recordField(cache: StateCache, entry: ChatEntry, onClick: () -> Unit, record: ContactRecord, time: Instant) =
        DispatchRow("${record.name} $time", onClick)

    /**
     * Labels by the message's text, not the entry's name.
     */
    @JvmStatic
    @Composable
    fun messageField(cache: StateCache, entry: ChatEntry, onClick: () -> Unit, message: MessageItem, time: Instant) =
        DispatchRow("${message.text} $time", onClick)
}
