package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatInfo
import app.model.ContactConnectionKind
import app.model.GroupMember
import app.model.MessageItem
import app.model.Progress
import app.model.RequestParams
import app.model.SearchRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import state.AppCore

/** The picked files' list of a screen's state (a list of java.net.URI values). */
typealias ListState = List<Any?>

/** The list states of the screens: what their setters and the file import do to them. */
object ListStateUtils {
    /** Puts [list] in [state] in place of what it held. */
    @JvmStatic
    fun setList(state: MutableState<Any?>, list: List<Any?>) {
        state.value = list
    }

    /** Adds [uris] after those that [state] holds; [source] is the picker that gave them, unused. */
    @JvmStatic
    fun addUris(state: MutableState<ListState>, uris: List<Any?>, source: Any?) {
        state.value = state.value + uris
    }

    /**
     * The forward's load (LoadContinuation's frame): the same as ForwardLoader.load, whose
     * parameters it takes in that order; [holder] is not read.
     */
    @JvmStatic
    fun loadState(
        holder: Any?, continuation: kotlin.coroutines.Continuation<*>,
        itemsState: MutableState<Any?>, chatInfoState: MutableState<Any?>, targetsState: MutableState<Any?>,
        searchState: MutableState<Any?>, doneState: MutableState<Any?>, errorState: MutableState<Any?>,
        chat: app.model.Album, repository: app.model.AccountRepository, settings: app.model.AppSettings, ids: Set<*>, plan: Boolean,
    ): Any? = ForwardLoader.load(null, continuation, itemsState, chatInfoState, targetsState, searchState, doneState, errorState, chat, repository, settings, ids, plan)

    /**
     * Puts the picked media files [uris] in the composer ([state]) as its attachment preview, one
     * preview a file in their order, with [text] as the composer's text (UriResolveState's frame).
     */
    @JvmStatic
    @Suppress("RedundantSuspendModifier")
    suspend fun resolveUris(state: MutableState<Any?>?, text: String?, uris: List<java.net.URI>?): Any? {
        val files = uris.orEmpty()
        val previews = ArrayList<String>()
        val content = ArrayList<Any>()
        for (uri in files) {
            previews += uri.toString()
            content += uri
        }
        if (state != null && files.isNotEmpty()) state.value = SettingsState(ChatItem(text ?: ""), preview = MediaPreview(previews, content))
        return Unit
    }

    /**
     * Reads the chat [chatId] of kind [kind] (on remote host [rhId]) from the core through
     * [settings]' apiClient, with its newest [count] items (all of them when null). Answers the
     * chat, or the core's error (ApiClient.lastError) when the read failed. FetchContinuation is
     * its frame.
     */
    @JvmStatic
    fun fetch(settings: AppSettings?, rhId: Long?, kind: ContactConnectionKind?, count: Int?, chatId: Long, continuation: Continuation<Any?>): Any? {
        val frame = (continuation as? FetchContinuation)?.takeIf { resumed(it.label) }?.also { it.label -= Int.MIN_VALUE }
            ?: FetchContinuation(continuation)
        val answer = when (frame.label) {
            0 -> {
                frame.sessionRef = settings
                frame.label = 1
                awaitIn(frame) {
                    settings!!.apiClient.apiGetChat(rhId, kind!!, chatId)?.let { chat -> if (count == null) chat else chat.copy(chat.chatItems.takeLast(count)) }
                }.also { if (it === COROUTINE_SUSPENDED) return it }
            }
            1 -> frame.result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome(answer) ?: frame.sessionRef.apiClient.lastError.value
    }

    /**
     * Sends again the messages that [pendingState] holds as not sent ([pending]: composed
     * messages, texts or their JSON) into the chat [chatId] of kind [kind] on [rhId], in one send
     * through [settings]' apiClient. Once they went, [pendingState] is emptied and the sent items
     * are the answer; when the send failed they stay in [pendingState] for the next try and the
     * answer is the core's error. RetryContinuation is its frame.
     */
    @JvmStatic
    fun applyPending(
        settings: AppSettings?, rhId: Long?, kind: ContactConnectionKind?, chatId: Long?, pending: List<*>?,
        pendingState: MutableState<Any?>?, continuation: Continuation<Any?>,
    ): Any? {
        val frame = (continuation as? RetryContinuation)?.takeIf { resumed(it.label) }?.also { it.label -= Int.MIN_VALUE }
            ?: RetryContinuation(continuation)
        val answer = when (frame.label) {
            0 -> {
                val messages = pending.orEmpty().filterNotNull()
                if (messages.isEmpty()) return emptyList<MessageItem>()
                frame.`L$0` = pendingState
                frame.`L$1` = settings
                frame.`L$2` = chatId
                frame.`L$3` = messages
                frame.label = 1
                awaitIn(frame) { settings!!.apiClient.sendMessage(rhId, RequestParams(kind!!, chatId!!, null, false, null, messages)) }
                    .also { if (it === COROUTINE_SUSPENDED) return it }
            }
            1 -> frame.result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        @Suppress("UNCHECKED_CAST")
        val state = frame.`L$0` as MutableState<Any?>?
        val sent = outcome(answer)
        if (sent == null) {
            state?.value = frame.`L$3`
            return (frame.`L$1` as AppSettings).apiClient.lastError.value
        }
        state?.value = emptyList<Any?>()
        return sent
    }

    /**
     * Sends [message]'s text into [chat] through [settings]' apiClient (SuspendingCall is its frame):
     * as a reply to [quoted] when there is one, [live] as a live message, with the timer [ttl] and
     * in the group member's scope [scope] when given. [sendingState] is true while it goes; once it
     * went, [repository] reads the chats again (the chat shows it) and the sent items are the
     * answer. When it failed, [errorState] gets the core's message and the text goes back into the
     * composer's draft ([draftState]) unless something else was typed meanwhile; the answer is null.
     * [holder] is the caller's and is not read.
     */
    @JvmStatic
    fun sendMessage(
        holder: Any?, continuation: Continuation<Any?>, settings: AppSettings?, chat: Album?, repository: AccountRepository?,
        draftState: MutableState<Any?>?, message: ComposeMessage?, quoted: MessageItem?, ttl: Int?, errorState: MutableState<Any?>?,
        sendingState: MutableState<Any?>?, scope: GroupMember?, live: Boolean,
    ): Any? {
        val frame = (continuation as? SuspendingCall)?.takeIf { resumed(it.label) }?.also { it.label -= Int.MIN_VALUE }
            ?: SuspendingCall(continuation)
        val answer = when (frame.label) {
            0 -> {
                val text = message!!.text
                frame.state = draftState
                frame.message = message
                frame.text = text
                frame.label = 1
                awaitIn(frame) {
                    // a reply goes as the composed message with the quoted item's id
                    val composed: Any = if (quoted == null) text else buildJsonObject {
                        put("msgContent", buildJsonObject { put("type", JsonPrimitive("text")); put("text", JsonPrimitive(text)) })
                        put("quotedItemId", JsonPrimitive(quoted.itemId))
                    }
                    sendingState?.value = true
                    try {
                        val target = chat!!
                        val params = RequestParams(target.chatInfo.chatType(), target.id, scope, live, ttl, listOf(composed))
                        settings!!.apiClient.sendMessage(target.remoteHostId, params).also { sent ->
                            if (sent == null) errorState?.value = ApiClient.lastError.value?.message
                            else repository?.refreshState(target.remoteHostId)
                        }
                    } finally {
                        sendingState?.value = false
                    }
                }.also { if (it === COROUTINE_SUSPENDED) return it }
            }
            1 -> frame.result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val sent = outcome(answer)
        @Suppress("UNCHECKED_CAST")
        val draft = frame.state as MutableState<Any?>?
        if (sent == null && draft != null) when (val now = draft.value) {
            is ComposeMessage -> if (now.text.isEmpty()) draft.value = frame.message
            null, "" -> draft.value = frame.text
        }
        return sent
    }

    /**
     * Reads the items of [chat] again from the core through [settings]' apiClient
     * (SyncContinuation2 is its frame): [resultState] gets them as the chat's rows, [pendingState]
     * the items that its rows did not hold before, [progressState] how many were read
     * (app.model.Progress), [cursorState] the selection [selectedIds] without the items that are
     * gone (it stays null when nothing was selected), [errorState] the core's error when the read
     * failed (null otherwise); [loadingState] is true while it reads. With [refresh], [repository]
     * reads the chats again after. Answers true once read, null when the read failed. [holder] is
     * the caller's and is not read.
     */
    @JvmStatic
    fun syncItems(
        holder: Any?, continuation: Continuation<Any?>, loadingState: MutableState<Any?>?, cursorState: MutableState<Any?>?,
        progressState: MutableState<Any?>?, resultState: MutableState<Any?>?, pendingState: MutableState<Any?>?,
        errorState: MutableState<Any?>?, chat: Album?, repository: AccountRepository?, settings: AppSettings?, selectedIds: Set<*>?,
        refresh: Boolean,
    ): Any? {
        val frame = (continuation as? SyncContinuation2)?.takeIf { resumed(it.stateFlags) }?.also { it.stateFlags -= Int.MIN_VALUE }
            ?: SyncContinuation2(continuation)
        when (frame.stateFlags) {
            0 -> {
                frame.loadingState = loadingState
                frame.cursorState = cursorState
                frame.progressState = progressState
                frame.resultState = resultState
                frame.pendingState = pendingState
                frame.errorState = errorState
                frame.account = chat
                frame.scope = repository
                frame.settings = settings
                frame.selectedIds = selectedIds
                frame.isRefreshing = refresh
                loadingState?.value = true
                frame.stateFlags = 1
                val target = chat!!
                val answer = awaitIn(frame) { settings!!.apiClient.apiGetChat(target.remoteHostId, target.chatInfo.chatType(), target.id) }
                if (answer === COROUTINE_SUSPENDED) return answer
                frame.result = answer
            }
            1 -> {}
            2 -> {
                frame.loadingState?.value = false
                outcome(frame.result)
                return true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val read = outcome(frame.result) as Album?
        if (read == null) {
            frame.errorState?.value = ApiClient.lastError.value
            frame.loadingState?.value = false
            return null
        }
        val items = read.chatItems
        val before = ((frame.resultState?.value as? MergedItems)?.indexInParentItems as? Map<*, *>)?.keys.orEmpty()
        frame.errorState?.value = null
        frame.resultState?.value = mergedItems(items)
        frame.pendingState?.value = items.filter { it.itemId !in before }
        frame.progressState?.value = Progress(items.size, items.size)
        val ids = items.map { it.itemId }.toSet()
        frame.selectedIds?.let { selected -> frame.cursorState?.value = selected.filter { it in ids }.toSet() }
        if (frame.isRefreshing) {
            frame.stateFlags = 2
            val refreshed = awaitIn(frame) { frame.scope!!.refreshState(read.remoteHostId) }
            if (refreshed === COROUTINE_SUSPENDED) return refreshed
            outcome(refreshed)
        }
        frame.loadingState?.value = false
        return true
    }

    /**
     * Searches [chat]'s items (on remote host [rhId]) for [request]'s text, read through
     * [settings]' apiClient (AsyncSearchState is its frame): [resultsState] gets the matching items,
     * newest first and at most [limit] of them (all when null), ignoring case when [ignoreCase];
     * [loadingState] is true while it reads; [errorState] gets the core's error when the read
     * failed. An answer that comes after [chat] stopped being the open chat is dropped. Answers the
     * matches (null when the read failed or was dropped).
     */
    @JvmStatic
    fun search(
        settings: AppSettings?, rhId: Long?, chat: ChatInfo?, request: SearchRequest?, resultsState: MutableState<Any?>?,
        loadingState: MutableState<Any?>?, errorState: MutableState<Any?>?, limit: Int?, ignoreCase: Boolean, continuation: Continuation<Any?>,
    ): Any? {
        val frame = (continuation as? AsyncSearchState)?.takeIf { resumed(it.label) }?.also { it.label -= Int.MIN_VALUE }
            ?: AsyncSearchState(continuation)
        val answer = when (frame.label) {
            0 -> {
                frame.pending = resultsState
                frame.requestHolder = request
                frame.chat = chat
                frame.label = 1
                awaitIn(frame) {
                    loadingState?.value = true
                    try {
                        val read = settings!!.apiClient.apiGetChat(rhId, chat!!.chatType(), chat.id)
                        if (read == null) errorState?.value = ApiClient.lastError.value
                        read?.chatItems?.asReversed()?.filter { it.text.contains(request!!.text, ignoreCase) }?.let { if (limit == null) it else it.take(limit) }
                    } finally {
                        loadingState?.value = false
                    }
                }.also { if (it === COROUTINE_SUSPENDED) return it }
            }
            1 -> frame.t
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val matches = outcome(answer) ?: return null
        if (AppCore.currentChatId.value != AccountRepository.chatKey(frame.chat)) return null
        @Suppress("UNCHECKED_CAST")
        (frame.pending as MutableState<Any?>?)?.value = matches
        return matches
    }

    /**
     * Refreshes a chat screen's list states from the open chat as the repository holds it now:
     * [itemsState] gets its items (oldest first) and [chatState] the chat; [selection] keeps only
     * the [selectedIds] still among them (none when [clear]); [listener] hears the items when
     * [notify]. [screenState], [settings], [third] and [fourth] are not read.
     */
    @JvmStatic
    fun updateFlags(
        screenState: MutableState<*>?, notify: Boolean, itemsState: MutableState<Any?>, chatState: MutableState<Any?>,
        listener: listeners.ListenerHolder?, settings: AppSettings?, third: MutableState<Any?>?, fourth: MutableState<Any?>?,
        selection: MutableState<Any?>, selectedIds: Set<*>, clear: Boolean,
    ) {
        val items = ChatItemLists.items
        itemsState.value = items
        chatState.value = AppCore.currentChatId.value?.let { key -> AccountRepository.chats.value.firstOrNull { AccountRepository.chatKey(it) == key } }
        val ids = items.mapTo(HashSet<Any?>()) { it.itemId }
        selection.value = if (clear) emptySet<Any?>() else selectedIds.filterTo(LinkedHashSet()) { it in ids }
        if (notify) listener?.onChange?.invoke(items)
    }

    /** [updateFlags], as the section load (LoadSectionCoroutine) names it. */
    @JvmStatic
    fun update(
        screenState: MutableState<*>?, notify: Boolean, itemsState: MutableState<Any?>, chatState: MutableState<Any?>,
        listener: listeners.ListenerHolder?, settings: AppSettings?, third: MutableState<Any?>?, fourth: MutableState<Any?>?,
        selection: MutableState<Any?>, selectedIds: Set<*>, clear: Boolean,
    ) = updateFlags(screenState, notify, itemsState, chatState, listener, settings, third, fourth, selection, selectedIds, clear)

    /**
     * Clears what a sent draft leaves (TaskLauncher's kind 1, after it launched the send): the
     * quoted item ([quoted]), the pending preview ([pending]) and the last result ([result]) go
     * back to null, and the picked ids ([selected]) are emptied.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clearState(quoted: MutableState<*>?, pending: MutableState<*>?, result: MutableState<*>?, selected: Set<*>?) {
        listOf(quoted, pending, result).forEach { (it as MutableState<Any?>?)?.value = null }
        (selected as? MutableSet<*>)?.clear()
    }

    /**
     * A chat's text entry (MultiArgLambda's kind 1): [album]'s name over a field of [text] that
     * [focus] puts the focus on, [error] and [status] under it, and a close button ([close]);
     * the field is off while [status] holds true.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun render(rhId: Long?, settings: AppSettings, repository: AccountRepository, album: Album, text: MutableState<*>, error: MutableState<*>, status: MutableState<*>, close: () -> Any?, focus: flow.Flusher) {
        androidx.compose.foundation.layout.Column {
            TitleLine(album.chatInfo.displayName)
            StateField(text, status.value != true, focus.focusRequester)
            StateLine(error)
            if (status.value !is Boolean) StateLine(status)
            LabelButton(app.flow.Strings.close, onClick = close)
        }
    }
}
