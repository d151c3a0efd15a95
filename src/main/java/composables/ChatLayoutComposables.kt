package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.chat.ui.BubblePosition
import app.chat.ui.MessageBubble
import app.chat.ui.drawSlot
import app.model.AccountRepository
import app.model.Album
import app.model.ChatLayoutState
import app.model.MessageItem

/** The parts of a chat's item list that the layout's restart lambdas (ContentBinder, ContentRenderer, RenderDispatcher) draw. */
object ChatLayoutComposables {
    /** The list's header: [content] in a box with [modifier]. */
    @JvmStatic
    fun renderHeader(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
        drawWith(composer) { Box(modifier) { drawSlot(content) } }

    /** The list's footer: [content] in a box with [modifier]. */
    @JvmStatic
    fun renderFooter(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
        drawWith(composer) { Box(modifier) { drawSlot(content) } }

    /** What an empty list shows: [content] in a box with [modifier]. */
    @JvmStatic
    fun renderEmpty(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
        drawWith(composer) { Box(modifier) { drawSlot(content) } }

    /**
     * The text [text] of [message] in chat [chat]; a tap runs [onItemClick] with the message
     * ([timedTtl], [state], [uriHandler], [loading] and [showHeader] are the row's context).
     */
    @JvmStatic
    fun renderList(
        repository: AccountRepository, message: MessageItem, chat: Album, timedTtl: Int?, state: ChatLayoutState, uriHandler: UriHandler,
        onItemClick: (Any?) -> Any?, loading: Boolean, showHeader: Boolean, text: AnnotatedString, composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        Text(text, Modifier.clickable { onItemClick(message) }.padding(horizontal = 12.dp, vertical = 6.dp), style = MaterialTheme.typography.bodyLarge)
    }

    /**
     * The row of [message] in chat [chat]: its bubble, whose menu's Select runs [onSelect] (the
     * other values are the list's context: its state, selection, loading and callbacks).
     */
    @JvmStatic
    fun renderContent(
        repository: AccountRepository, chat: Album, message: MessageItem, uriHandler: UriHandler, onSelect: () -> Any?, state: ChatLayoutState,
        loading: Boolean, selected: MutableState<*>, showHeader: Boolean, showFooter: Boolean, onRefresh: (Any?) -> Any?, onLoadMore: (Any?) -> Any?,
        onRetry: (Any?) -> Any?, error: MutableState<*>, onDismiss: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        MessageBubble(message, false, true, BubblePosition.LAST, chat = chat.chatInfo, onSelect = { onSelect() })
    }
}
