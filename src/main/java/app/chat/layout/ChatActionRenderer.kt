package app.chat.layout

import androidx.compose.runtime.Composer
import app.model.MessageItem
import composables.drawWith

/** The row of an item marked deleted: its content's text and time (ProgressBarContent), as ComposableAction's kind 1 draws it. */
object ChatActionRenderer {
    @JvmStatic
    fun render(message: MessageItem, timedTtl: Int?, showStatus: Boolean, showTimestamp: Boolean, composer: Composer, changed: Int) =
        drawWith(composer) { ProgressBarContent(message, timedTtl, showStatus, showTimestamp) }
}
