package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.model.AppSettings
import app.model.ChatMessage
import domain.ChatController
import listeners.ListenerHolder

/** What waits for the next chat's composer (an app.ui.EditResult; null: nothing). */
private val pendingEditResult: MutableState<Any?> = mutableStateOf(null)

/** What waits for the next chat's composer, as ResultHandler reads and consumes it. */
val AppSettings.Companion.pendingResult: MutableState<Any?> get() = pendingEditResult

/** The active profile (null while there is none), as ResultHandler checks that a session is open. */
val AppSettings.Companion.session: State<*> get() = currentUser

/**
 * Puts [message] in the composer's draft ([draft], a ScreenState; ResultHandler's text handed on)
 * and tells [listener]. The other values are the handler's and are not read.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ListStateUtils.applyCompose(
    store: AppSettings.Companion, draft: MutableState<*>, handler: MutableState<*>, listener: ListenerHolder, old: MutableState<*>,
    controller: ChatController, container: MutableState<*>, tint: MutableState<*>, animator: MutableState<*>, selectedIds: Set<*>, message: ComposeMessage,
) {
    val state = draft.value as? ScreenState ?: ScreenState()
    (draft as MutableState<Any?>).value = state.copy(message = message)
    listener.onChange(message)
}

/** Puts the files [items] (their URIs) in the composer's draft ([draft]) as its media preview, with [title] as its text. */
@Suppress("UNCHECKED_CAST")
fun ListStateUtils.showItems(draft: MutableState<*>, items: List<Any>, title: String?) {
    (draft as MutableState<Any?>).value = ScreenState(preview = MediaPreview(items.map { it.toString() }, items), message = ComposeMessage(title.orEmpty()))
}

/** Makes the composer's draft ([draft]) the edit of the open chat's item [id], with [data] as its text when given; nothing when the chat holds no such item. */
@Suppress("UNCHECKED_CAST")
fun ListStateUtils.applyUpdate(draft: MutableState<*>, data: Any?, id: Long?) {
    val item: ChatMessage = ChatItemLists.items.firstOrNull { it.itemId == id } ?: return
    val edit = ScreenState(item)
    (draft as MutableState<Any?>).value = if (data == null) edit else edit.copy(message = ComposeMessage(data.toString()))
}
