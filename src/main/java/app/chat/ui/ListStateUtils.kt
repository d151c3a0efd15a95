package app.chat.ui

import androidx.compose.runtime.MutableState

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
}
