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
import app.model.ChatLayoutState
import app.model.MessageItem
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import state.AppCore
import text.LocalizedText

/** Texts of the chat screen. */
object ChatStrings {
    @JvmField val back = LocalizedText("back", "Back")
    @JvmField val message = LocalizedText("message", "Message")
    @JvmField val send = LocalizedText("send", "Send")
    @JvmField val delete = LocalizedText("delete", "Delete")
    @JvmField val forward = LocalizedText("forward", "Forward")
    @JvmField val moderate = LocalizedText("moderate", "Moderate")
    @JvmField val cancel = app.flow.Strings.cancel
    @JvmField val select = LocalizedText("select", "Select")
    @JvmField val forwardTo = LocalizedText("forward_to", "Forward to")
    @JvmField val reply = LocalizedText("reply", "Reply")
    @JvmField val copy = LocalizedText("copy", "Copy")
    @JvmField val report = LocalizedText("report", "Report")
}

/**
 * The message that the open chat's composer replies to (ChatView's state): a bubble's Reply sets
 * it, the composer shows its quote with a cancel; null outside a chat.
 */
val LocalReplyTo = androidx.compose.runtime.compositionLocalOf<MutableState<MessageItem?>?> { null }

/** The composer's drafts, one a chat (by its AccountRepository.chatKey), kept while the app runs. */
object ChatDrafts {
    private val drafts = HashMap<String, MutableState<Any?>>()

    fun state(key: String): MutableState<Any?> = drafts.getOrPut(key) { mutableStateOf("") }

    /** Drops every draft, as a new process starts without them. */
    fun clear() = drafts.clear()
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
 * with its chat. A long press on a message selects it; the selected ones are deleted through the
 * core or forwarded to another chat (ForwardView: ForwardScreen), which then opens.
 */
@Composable
fun ChatView() {
    val key = AppCore.currentChatId.value ?: return
    val album = AccountRepository.chats.value.firstOrNull { AccountRepository.chatKey(it) == key } ?: return
    val info = album.chatInfo
    // direct, group and notes chats and contact requests go through the first commit's chat page
    // (ChatItemComposable: the chat's theme, then PageSource, which draws ChatPage)
    if (info is app.model.ChatItemHolder || info is app.model.LinkedItemSource || info is app.model.PlainItemSource || info is app.model.ChatInfoWrapper) {
        val states = remember(key) { List(8) { mutableStateOf<Any?>(null) } }
        ChatItemComposable(
            info, { }, states[0], states[1], AccountRepository, states[2], states[3], states[4], ChatDrafts.state(key),
            states[5], states[6], remember { androidx.compose.material.SnackbarHostState() }, states[7],
            androidx.compose.ui.platform.LocalView.current, rememberCoroutineScope(), AppCore.currentChatId, album.remoteHostId, album,
            app.model.AppSettings.currentUser.value, states[0], androidx.compose.ui.platform.LocalClipboardManager.current,
        )
    } else ChatPage(key, album)
}

/** The conversation of the chat [album], whose key is [key] (ChatView's; the chat page's PageSource). */
@Composable
fun ChatPage(key: String, album: app.model.Album) {
    val scope = rememberCoroutineScope()
    val items = remember(key) { mutableStateOf<Any?>(mergedItems(emptyList())) }
    val loading = remember(key) { mutableStateOf<Any?>(true) }
    val error = remember(key) { mutableStateOf<Any?>(null) }
    val draft = ChatDrafts.state(key)
    val cursor = remember(key) { mutableStateOf<Any?>(null) }
    val focus = remember(key) { mutableStateOf<Any?>(false) }
    val selected = remember(key) { mutableStateOf<Any?>(null) }
    // the message that the next send replies to (a bubble's Reply), null for a plain message
    val replyTo = remember(key) { mutableStateOf<MessageItem?>(null) }
    // the message that the next send reports (a bubble's Report), null for a plain message
    val reportOf = remember(key) { mutableStateOf<ConfigHolder?>(null) }
    val layout = remember { ChatLayoutState() }
    val kind = album.chatInfo.chatType()
    LaunchedEffect(key, album) {
        // the chat's items, read through the core (ListStateUtils.fetch)
        val chat = suspendCoroutineUninterceptedOrReturn<Any?> { ListStateUtils.fetch(app.model.AppSettings.instance, album.remoteHostId, kind, null, album.id, it) }
            as? app.model.Album ?: return@LaunchedEffect
        items.value = mergedItems(chat.chatItems)
        loading.value = false
    }
    val onCompose: (Any?, Any?, Any?, Any?) -> Any? = { text, _, live, ttl ->
        // a report goes to the group's moderators instead
        if (reportOf.value != null) sendReport(album, reportOf, text as String, draft)
        else {
            // a reply (to the message of a bubble's Reply) goes with the quoted item (ListStateUtils.sendMessage)
            val quoted = replyTo.value
            replyTo.value = null
            scope.launch {
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    ListStateUtils.sendMessage(null, it, app.model.AppSettings.instance, album, AccountRepository, draft, ComposeMessage(text as String), quoted, ttl as Int?, error, null, null, live == true)
                }
            }
        }
    }
    val close = { AppCore.currentChatId.value = null }
    // a click on the chat's name in the top bar opens its info
    val openInfo: (Any?, Any?) -> Any? = { chat, _ -> openChatInfo(chat as app.model.Album) }
    BackHandler(onBack = close)
    // the selection ([cursor]: the selected items' ids, null while the list does not select): a long
    // press on a bubble starts it with that message (SelectionCheckLambda), back or Cancel ends it
    val startSelection: (Any?) -> Any? = { item -> SelectionCheckLambda(item as MessageItem, items, cursor, loading).invoke() }
    BackHandler(enabled = cursor.value != null) { cursor.value = null }
    // the selection bar's Delete: the alert of the selected items (IdsCallback), whose choice deletes them through the core
    @Suppress("UNCHECKED_CAST")
    val delete: (Any?) -> Any? = IdsCallback(cursor as MutableState<Set<Any?>?>, album.remoteHostId, album.chatInfo)
    // the selection bar's Forward: the core's forward plan for the selected items first
    // (validateAndReportCoroutine, whose alert tells what can't go), then the forward picker over
    // the chat for the items that it lets through (forwardItems: ForwardRequests)
    val forwarding = remember(key) { mutableStateOf<Set<*>?>(null) }
    val forward: (Any?, Any?) -> Any? = { _, ids ->
        scope.launch { validateAndReportCoroutine((ids as Set<*>).filterIsInstance<Long>().toSet(), album.remoteHostId, album.chatInfo) }
    }
    val request = ForwardRequests.pending.value
    LaunchedEffect(request) {
        if (request != null && request.first == key) {
            ForwardRequests.pending.value = null
            forwarding.value = request.second.toSet()
        }
    }
    val forwarded = forwarding.value
    if (forwarded != null) {
        BackHandler { forwarding.value = null }
        ForwardView(album, forwarded, onSent = { target ->
            forwarding.value = null
            cursor.value = null
            // the chat that the copies went into opens
            AppCore.currentChatId.value = AccountRepository.chatKey(target)
            scope.launch { AccountRepository.refreshState(album.remoteHostId) }
        }, onCancel = { forwarding.value = null })
        return
    }
    androidx.compose.runtime.CompositionLocalProvider(LocalReplyTo provides replyTo, LocalReportOf provides reportOf) {
    ScreenContent(
        AccountRepository, album.id, album, items, error, draft, loading, layout, cursor, focus, openInfo,
        close, onCompose, none2, none1, forward, delete, none1, none2, none1, none3, none1,
        none2, startSelection, none2, none1, none2, none1, none1, none4, none2, none1, none0, none0, false, true, none2, selected,
    ).invoke(currentComposer, 0)
    }
}
