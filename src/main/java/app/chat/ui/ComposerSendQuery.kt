package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import app.model.GroupMember
import app.model.MessageItem
import app.model.RequestParams
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.net.URI

/**
 * The composer's send with its attachment (ExecuteRequestCoroutine): the draft in [draftState]
 * (a SettingsState, ComposeMessage or text: its text, and the files of its media preview, one file
 * message each) goes into [chat] through AppSettings.apiClient, as a reply to the item that
 * [quotedState] holds, if any, [live] as a live message, in the member scope [scope], with the
 * timer [ttl]. [sendingState] is true while it goes. Once sent, [repository] reads the chats
 * again, [resultState] gets the sent items, [quotedState] and [pendingState] are emptied and, with
 * [clearDraft], so is the draft; when the send failed [errorState] gets the core's error and the
 * draft stays. An empty draft sends nothing. [core], [selectedIds] and [style] are not read.
 * Answers the sent items, null when nothing went. Its steps are [loadSection]'s.
 */
suspend fun ListStateUtils.runQuery(
    draftState: MutableState<Any?>, core: model.AppCore?, chat: Album?, repository: AccountRepository?, selectedIds: Set<*>?,
    clearDraft: Boolean, sendingState: MutableState<Any?>, errorState: MutableState<Any?>, style: TextStyle?,
    quotedState: MutableState<Any?>, pendingState: MutableState<Any?>, resultState: MutableState<Any?>,
    scope: GroupMember?, live: Boolean, ttl: Int?,
): List<MessageItem>? = suspendCoroutineUninterceptedOrReturn<List<MessageItem>?> {
    loadSection(
        draftState, core, chat, repository, selectedIds, clearDraft, sendingState, errorState, style,
        quotedState, pendingState, resultState, scope, live, ttl, it as Continuation<Any?>,
    )
}

/**
 * [ListStateUtils.runQuery]'s steps, with ResumableCallState as their frame: it keeps the states
 * while the core sends, and re-enters this with null values once the core answered.
 */
@Suppress("UNCHECKED_CAST")
fun loadSection(
    draftState: Any?, core: Any?, chat: Any?, repository: Any?, selectedIds: Any?, clearDraft: Boolean,
    sendingState: Any?, errorState: Any?, style: Any?, quotedState: Any?, pendingState: Any?, resultState: Any?,
    scope: Any?, live: Boolean, ttl: Any?, continuation: Continuation<Any?>,
): Any? {
    val frame = (continuation as? ResumableCallState)?.takeIf { resumed(it.label) }?.also { it.label -= Int.MIN_VALUE }
        ?: ResumableCallState(continuation)
    val answer = when (frame.label) {
        0 -> {
            val target = chat as Album? ?: return null
            val draft = (draftState as MutableState<Any?>).value
            val text = when (draft) {
                is SettingsState -> draft.input.text
                is ComposeMessage -> draft.text
                is String -> draft
                else -> ""
            }
            val files = ((draft as? SettingsState)?.preview as? MediaPreview)?.content.orEmpty().mapNotNull {
                when (it) { is File -> it; is URI -> runCatching { File(it) }.getOrNull(); is String -> File(it); else -> null }
            }
            val quoted = (quotedState as MutableState<Any?>).value as? MessageItem
            val messages = ArrayList<Any>()
            files.forEach { file ->
                messages += buildJsonObject {
                    putJsonObject("fileSource") { put("filePath", file.path) }
                    putJsonObject("msgContent") { put("type", if (app.chat.layout.isImageName(file.name)) "image" else "file"); put("text", "") }
                }
            }
            if (text.isNotBlank()) messages += if (quoted == null) text else buildJsonObject {
                putJsonObject("msgContent") { put("type", "text"); put("text", text) }
                put("quotedItemId", quoted.itemId)
            }
            if (messages.isEmpty()) return null
            frame.state = draftState
            frame.album = target
            frame.listRow = draft
            frame.pathState = sendingState as MutableState<Any?>
            frame.listState = errorState as MutableState<*>
            frame.item = quotedState
            frame.list = pendingState
            frame.rowsState = resultState as MutableState<*>
            frame.settingsValue = repository
            frame.firstFlag = clearDraft
            frame.label = 1
            sendingState.value = true
            awaitIn(frame) {
                try {
                    AppSettings.apiClient.sendMessage(
                        target.remoteHostId, RequestParams(target.chatInfo.chatType(), target.id, scope as GroupMember?, live, ttl as Int?, messages),
                    )
                } finally {
                    sendingState.value = false
                }
            }.also { if (it === COROUTINE_SUSPENDED) return it }
        }
        1 -> frame.result
        2 -> return frame.listEntry.also { outcome(frame.result) }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val sent = outcome(answer) as List<MessageItem>?
    val target = frame.album!!
    val draft = frame.listRow
    val draftState = frame.state as MutableState<Any?>
    if (sent == null) {
        (frame.listState as MutableState<Any?>).value = ApiClient.lastError.value
        return null
    }
    (frame.listState as MutableState<Any?>).value = null
    (frame.rowsState as MutableState<Any?>).value = sent
    (frame.item as MutableState<Any?>).value = null
    (frame.list as MutableState<Any?>).value = null
    if (frame.firstFlag) draftState.value = if (draft is SettingsState) SettingsState() else if (draft is ComposeMessage) ComposeMessage() else ""
    val repositoryToRead = frame.settingsValue as AccountRepository? ?: return sent
    frame.listEntry = sent
    frame.label = 2
    outcome(awaitIn(frame) { repositoryToRead.refreshState(target.remoteHostId) }.also { if (it === COROUTINE_SUSPENDED) return it })
    return sent
}
