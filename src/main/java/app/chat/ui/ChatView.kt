package app.chat.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.model.AccountRepository
import app.model.ApiClient
import app.model.ChatLayoutState
import app.model.RequestParams
import kotlinx.coroutines.launch
import state.AppCore
import text.LocalizedText

/** Texts of the chat screen. */
object ChatStrings {
    @JvmField val back = LocalizedText("back", "Back")
    @JvmField val message = LocalizedText("message", "Message")
    @JvmField val send = LocalizedText("send", "Send")
}

/** The composer's drafts, one a chat (by its AccountRepository.chatKey), kept while the app runs. */
object ChatDrafts {
    private val drafts = HashMap<String, MutableState<Any?>>()

    fun state(key: String): MutableState<Any?> = drafts.getOrPut(key) { mutableStateOf("") }
}

private val none0: () -> Any? = { null }
private val none1: (Any?) -> Any? = { null }
private val none2: (Any?, Any?) -> Any? = { _, _ -> null }
private val none3: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null }
private val none4: (Any?, Any?, Any?, Any?) -> Any? = { _, _, _, _ -> null }

/**
 * The open chat (state.AppCore.currentChatId), as AppCore.onChatChanged shows it: ScreenContent
 * with the chat's states. Its items are read from the core when it opens and again whenever the
 * chats are (what the core pushes reads them again); back closes it; the composer's text is sent
 * through the core, and a send that fails shows the core's message; a draft that is not sent stays
 * with its chat.
 */
@Composable
fun ChatView() {
    val key = AppCore.currentChatId.value ?: return
    val album = AccountRepository.chats.value.firstOrNull { AccountRepository.chatKey(it) == key } ?: return
    val scope = rememberCoroutineScope()
    val items = remember(key) { mutableStateOf<Any?>(mergedItems(emptyList())) }
    val loading = remember(key) { mutableStateOf<Any?>(true) }
    val error = remember(key) { mutableStateOf<Any?>(null) }
    val draft = ChatDrafts.state(key)
    val cursor = remember(key) { mutableStateOf<Any?>(null) }
    val focus = remember(key) { mutableStateOf<Any?>(false) }
    val selected = remember(key) { mutableStateOf<Any?>(null) }
    val layout = remember { ChatLayoutState() }
    val kind = album.chatInfo.chatType()
    LaunchedEffect(key, album) {
        val chat = ApiClient.apiGetChat(album.remoteHostId, kind, album.id) ?: return@LaunchedEffect
        items.value = mergedItems(chat.chatItems)
        loading.value = false
    }
    val onCompose: (Any?, Any?, Any?, Any?) -> Any? = { text, _, live, ttl ->
        scope.launch {
            val params = RequestParams(kind, album.id, null, live == true, ttl as Int?, listOf(text as String))
            if (ApiClient.sendMessage(album.remoteHostId, params) == null) error.value = ApiClient.lastError.value?.message
            else AccountRepository.refreshState(album.remoteHostId)
        }
    }
    val close = { AppCore.currentChatId.value = null }
    // a click on the chat's name in the top bar opens its info
    val openInfo: (Any?, Any?) -> Any? = { chat, _ -> openChatInfo(chat as app.model.Album) }
    BackHandler(onBack = close)
    ScreenContent(
        AccountRepository, album.id, album, items, error, draft, loading, layout, cursor, focus, openInfo,
        close, onCompose, none2, none1, none2, none1, none1, none2, none1, none3, none1,
        none2, none1, none2, none1, none2, none1, none1, none4, none2, none1, none0, none0, false, true, none2, selected,
    ).invoke(currentComposer, 0)
}
