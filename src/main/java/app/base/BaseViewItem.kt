package app.base

import androidx.compose.runtime.Composer
import app.chat.layout.ProgressBarContent
import app.model.MessageItem
import composables.drawWith

/** The item views that the chat's restart lambdas (KindDispatcher) draw by a message item alone. */
object BaseViewItem {
    /** The row of [message] that shows only its content's text and its time (ProgressBarContent). */
    @JvmStatic
    fun render(message: MessageItem, composer: Composer, changed: Int) = drawWith(composer) { ProgressBarContent(message, null, true, true) }

    /** [value] sp as the packed text unit that compiled Text calls take (app.chat.ui.ComposeBodyLambda). */
    @JvmStatic
    fun sp(value: Int): Long = K.e_2.H(value)
}
