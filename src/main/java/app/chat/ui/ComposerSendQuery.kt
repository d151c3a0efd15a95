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
 * Answers the sent items, null when nothing went.
 */
suspend fun ListStateUtils.runQuery(
    draftState: MutableState<Any?>, core: model.AppCore?, chat: Album?, repository: AccountRepository?, selectedIds: Set<*>?,
    clearDraft: Boolean, sendingState: MutableState<Any?>, errorState: MutableState<Any?>, style: TextStyle?,
    quotedState: MutableState<Any?>, pendingState: MutableState<Any?>, resultState: MutableState<Any?>,
    scope: GroupMember?, live: Boolean, ttl: Int?,
): List<MessageItem>? {
    val target = chat ?: return null
    val draft = draftState.value
    val text = when (draft) {
        is SettingsState -> draft.input.text
        is ComposeMessage -> draft.text
        is String -> draft
        else -> ""
    }
    val files = ((draft as? SettingsState)?.preview as? MediaPreview)?.content.orEmpty().mapNotNull {
        when (it) { is File -> it; is URI -> runCatching { File(it) }.getOrNull(); is String -> File(it); else -> null }
    }
    val quoted = quotedState.value as? MessageItem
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
    sendingState.value = true
    val sent = try {
        AppSettings.apiClient.sendMessage(target.remoteHostId, RequestParams(target.chatInfo.chatType(), target.id, scope, live, ttl, messages))
    } finally {
        sendingState.value = false
    }
    if (sent == null) {
        errorState.value = ApiClient.lastError.value
        return null
    }
    errorState.value = null
    resultState.value = sent
    quotedState.value = null
    pendingState.value = null
    if (clearDraft) draftState.value = if (draft is SettingsState) SettingsState() else if (draft is ComposeMessage) ComposeMessage() else ""
    repository?.refreshState(target.remoteHostId)
    return sent
}
