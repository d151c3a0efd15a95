package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.model.CIFile
import app.model.CIMeta
import app.model.ChatInfo
import app.model.EmptyContent
import app.model.ItemDeleteInfo
import app.model.MessageContent
import app.model.MessageItem
import kotlinx.serialization.json.JsonObject

// What a message's action sheet (AppRestarter kind 1) reads of the item and does with it.

/** The file that the item carries ([MessageItem.attachment]), null for none. */
val MessageItem.file: CIFile? get() = attachment

/** True for an item of the user's notes (a local chat, [MessageItem.excluded]): there is no one to reply to. */
val MessageItem.isLocal: Boolean get() = excluded

/** Whether the user can delete the item: one that stands, or one that the core still lets delete. */
fun MessageItem.canDelete(): Boolean = meta.itemDeleted == null || meta.deletable

/** The item's deletion ([CIMeta.itemDeleted]), null for an item that stands. */
val CIMeta.deletedAt: ItemDeleteInfo? get() = itemDeleted

/** Whether the item may be forwarded: one that was not deleted. */
val CIMeta.canForward: Boolean get() = itemDeleted == null

/** The message that the content carries (its "msgContent"), EmptyContent for an item without one. */
fun MessageContent.body(): Any = json["msgContent"] as? JsonObject ?: EmptyContent

/** Whether the file is on this device ([CIFile.loaded]). */
fun CIFile.isLoaded(): Boolean = loaded

/** Whether the file can be saved to the device: it is here, with a path. */
val CIFile.canSave: Boolean get() = loaded && fileSource != null

/**
 * Reply (kind 0) and Forward (kind 1) of a message's action sheet: the sheet closes ([sheet] false);
 * Reply makes [item] the one that the composer replies to ([state], as LocalReplyTo holds it), Forward
 * puts it in the composer's state as the item to forward (ForwardingItems).
 */
class SheetStateAction(private val sheet: MutableState<*>, private val state: MutableState<*>, private val item: MessageItem, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (sheet as MutableState<Any?>).value = false
        (state as MutableState<Any?>).value = if (kind == 0) item else ForwardingItems(listOf(item), null)
    }
}

/**
 * Copy (kind 0) and Copy all (kind 1) of a message's action sheet: the sheet closes and the clipboard
 * gets the message's text (kind 0) or the item's whole text as the core describes it, with its file (kind 1).
 */
class ClipboardAction(private val sheet: MutableState<*>, private val item: MessageItem, private val clipboard: ClipboardManager, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (sheet as MutableState<Any?>).value = false
        clipboard.setText(AnnotatedString(if (kind == 0) item.content.text() else item.meta.itemText))
    }
}

/** Edit (kind 0) and Info (kind 1) of a message's action sheet: the sheet closes and [callback] gets the chat and the item. */
class ChatItemCallback(private val sheet: MutableState<*>, private val callback: Function2<*, *, *>, private val chat: ChatInfo, private val item: MessageItem, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (sheet as MutableState<Any?>).value = false
        (callback as (Any?, Any?) -> Any?)(chat, item)
    }
}
