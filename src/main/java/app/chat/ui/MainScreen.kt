/*
 * Gives the chat screen two entry points: a list view over the open chat's items, and a composable
 * that passes its many states and callbacks on unchanged, in the same order, to
 * SettingsStore.screenContent. The list stores no items of its own. Each read goes to
 * ChatItemLists.items, so it matches whatever that holds at the moment of the call. The only
 * change content makes is to treat nameState as a MutableState, which lets the screen it forwards
 * to write the draft. So the state passed there has to be mutable at runtime.
 */
package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.AccountRepository
import app.model.Album
import app.model.ChatLayoutState

/** The chat's screen as its restart lambda (ScreenInvoker) calls it: SettingsStore.screenContent. */
object MainScreen {
    /** The open chat's items, oldest first, read live (ChatItemLists.items): what the chat's paging extends. */
    @JvmField
    val entries: List<app.model.MessageItem> = object : AbstractList<app.model.MessageItem>() {
        // Size is read again on every call, so it follows the items as they change. For example,
        // if the open chat grows from 3 items to 5, the next read answers 5 without rebuilding
        // this list.
        override val size: Int get() = ChatItemLists.items.size
        // Indexes straight into the current items, with no range check here. An index is only good
        // if it is below the size read at that same moment.
        override fun get(index: Int): app.model.MessageItem = ChatItemLists.items[index]
    }

    /** SettingsStore.screenContent with these values ([nameState] is the draft, which that screen edits). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun content(
        account: AccountRepository, chatId: Long?, album: Album, albumState: State<Any?>, errorState: MutableState<Any?>,
        nameState: State<Any?>, loadingState: State<Any?>, layoutState: ChatLayoutState, phoneState: MutableState<Any?>,
        exprState: MutableState<Any?>, onAction: (Any?, Any?) -> Any?, onBack: () -> Any?, onCompose: (Any?, Any?, Any?, Any?) -> Any?,
        onHidden: (Any?, Any?) -> Any?, onConfirm: (Any?) -> Any?, onClose: (Any?, Any?) -> Any?, onLayout: (Any?) -> Any?,
        onSwipe: (Any?) -> Any?, onRender: (Any?, Any?) -> Any?, onPaste: (Any?) -> Any?, onFocus: (Any?, Any?, Any?) -> Any?,
        onKey: (Any?) -> Any?, onDrop: (Any?, Any?) -> Any?, onDrag: (Any?) -> Any?, onTap: (Any?, Any?) -> Any?,
        onLongPress: (Any?) -> Any?, onScroll: (Any?, Any?) -> Any?, onHover: (Any?) -> Any?, onPress: (Any?) -> Any?,
        onZoom: (Any?, Any?, Any?, Any?) -> Any?, onUndo: (Any?, Any?) -> Any?, onMenu: (Any?) -> Any?, onRedo: () -> Any?,
        onToggle: () -> Any?, onSelect: (Any?, Any?) -> Any?, compact: Boolean, fullWidth: Boolean, setter: (Any?) -> Any?,
    ) = SettingsStore.screenContent(
        account, chatId, album, albumState, errorState, nameState as MutableState<Any?>, loadingState, layoutState, phoneState,
        exprState, onAction, onBack, onCompose, onHidden, onConfirm, onClose, onLayout, onSwipe, onRender, onPaste, onFocus,
        onKey, onDrop, onDrag, onTap, onLongPress, onScroll, onHover, onPress, onZoom, onUndo, onMenu, onRedo, onToggle,
        onSelect, compact, fullWidth, setter,
    )
}
