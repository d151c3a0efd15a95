package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.ApiClient
import app.model.Chat
import app.model.ChatFeature
import app.model.ChatModel
import app.model.Contact
import app.model.setChatFeature
import kotlinx.coroutines.CoroutineScope

/** Allows voice messages to [contact] of [chat] (VoiceActionLambda): the core keeps it (setChatFeature). */
class AllowVoiceCoroutine(
    val chatModel: ChatModel,
    val chat: Chat,
    val contact: Contact,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ApiClient.setChatFeature(chat.remoteHostId, contact, ChatFeature.Voice, null)
    }
}

/** The composer's flag helpers. */
object FlagsHolder {
    /** Ends the composer's pending send in [state] (a SettingsState: no send in progress any more) and sets [done] (StatusObserverCoroutine). */
    @JvmStatic
    fun complete(done: MutableState<Any?>, state: MutableState<Any?>) {
        val s = state.value as SettingsState
        state.value = SettingsState(s.input, s.parsed, s.live, s.preview, s.contextItem, false, s.extra, s.mask)
        done.value = true
    }

    /**
     * The forward's load as SaveStateContinuation's frame resumes it: the same as ForwardLoader.load,
     * whose parameters it takes in that order; [holder] is not read.
     */
    @JvmStatic
    fun save(
        holder: Any?, continuation: kotlin.coroutines.Continuation<*>,
        itemsState: MutableState<Any?>, chatInfoState: MutableState<Any?>, targetsState: MutableState<Any?>,
        searchState: MutableState<Any?>, doneState: MutableState<Any?>, errorState: MutableState<Any?>,
        chat: app.model.Album, repository: app.model.AccountRepository, settings: app.model.AppSettings, ids: Set<*>, plan: Boolean,
    ): Any? = ForwardLoader.load(null, continuation, itemsState, chatInfoState, targetsState, searchState, doneState, errorState, chat, repository, settings, ids, plan)

    /**
     * Loads the forward of the items [ids] of [chat] again (forwardItems, whose parameters it takes
     * in that order; LoadStateContinuation is its frame), keeping the search typed into
     * [searchState]: the load empties it, and the text that it held is put back once loaded.
     */
    @JvmStatic
    fun load(
        holder: Any?, continuation: kotlin.coroutines.Continuation<Any?>,
        itemsState: MutableState<Any?>?, chatInfoState: MutableState<Any?>?, targetsState: MutableState<Any?>?,
        searchState: MutableState<Any?>?, doneState: MutableState<Any?>?, errorState: MutableState<Any?>?,
        chat: app.model.Album?, repository: app.model.AccountRepository?, settings: app.model.AppSettings?, ids: Set<*>?, plan: Boolean,
    ): Any? {
        val frame = (continuation as? LoadStateContinuation)?.takeIf { resumed(it.label) }?.also { it.label -= Int.MIN_VALUE }
            ?: LoadStateContinuation(continuation)
        val answer = when (frame.label) {
            0 -> {
                frame.`L$0` = searchState
                frame.`L$1` = searchState!!.value as? String ?: ""
                frame.label = 1
                awaitIn(frame) {
                    forwardItems(holder as? app.listener.ListenerHolder, itemsState!!, chatInfoState!!, targetsState!!, searchState, doneState!!, errorState!!, chat!!, repository!!, settings!!, ids!!, plan)
                }.also { if (it === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return it }
            }
            1 -> frame.result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        outcome(answer)
        @Suppress("UNCHECKED_CAST")
        (frame.`L$0` as MutableState<Any?>).value = frame.`L$1`
        return Unit
    }

    /** Reads [request]'s own settings (as changed on this device, else its defaults) into [config], for the chat settings to show them (SyncCoroutine2). */
    @JvmStatic
    fun prepare(request: app.model.Album, config: model.Options) {
        config.settings.value = request.chatInfo.chatSettings() ?: app.model.ChatSettingsRecord.defaults
    }

    /**
     * Shows the chat settings of [config] (SyncCoroutine2, after [prepare]): [visible] takes [show],
     * [loading] [refresh], [pageState] the settings, [selection] the picked [keys]; the [error] and
     * the typed [query] are cleared. [label] is the style that the screen draws them in; not read here.
     */
    @JvmStatic
    fun sync(
        visible: MutableState<Any?>, show: Boolean, loading: MutableState<Any?>, pageState: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") label: androidx.compose.ui.text.TextStyle?, config: model.Options,
        selection: MutableState<Any?>, error: MutableState<Any?>, query: MutableState<Any?>, keys: Set<*>, refresh: Boolean,
    ) {
        pageState.value = config.settings.value
        selection.value = keys.toSet()
        error.value = null
        query.value = ""
        loading.value = refresh
        visible.value = show
    }

    /** Drops a recorded voice message: the composer's voice preview ([compose]) goes and the recording ([recording]) stops. */
    @JvmStatic
    fun cancelVoice(compose: MutableState<Any>, recording: MutableState<Any>) {
        when (val s = compose.value) {
            is ScreenState -> if (s.preview is VoicePreview) compose.value = s.copy(analyticsData = ConfigDefaults.INSTANCE)
            is SettingsState -> if (s.contextItem is VoicePreview) compose.value = SettingsState(s.input, s.parsed, s.live, s.preview, ConfigDefaults.INSTANCE, s.inProgress, s.extra, s.mask)
        }
        recording.value = false
    }
}
