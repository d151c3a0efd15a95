package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.model.MessageItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** What the chat screen is drawn in: [active] while it is the pane that takes the keys (ScreenContentRenderer reads it). */
class ScreenRenderHost(@JvmField val active: Boolean)

/**
 * The chat screen's menu effect (ScreenContentRenderer runs it once): closes the item menu in
 * [menu] whenever [shown] says that it no longer shows.
 */
class MenuEffect(
    private val continuation: Continuation<*>?,
    private val menu: MutableState<Any?>,
    private val shown: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { shown.value }.collect { if (!it) menu.value = null }
    }
}

/**
 * The composer's send (ScreenContentRenderer's submit): the draft in [text], unless it is blank,
 * goes to [compose] (the screen's onCompose: the text, the item it replies to ([session]), not live,
 * no timer), the draft emptied first; the field keeps [focus].
 */
class SubmitAction(
    private val session: MessageItem?,
    private val text: State<*>,
    private val focus: MutableState<Any?>,
    private val compose: State<*>,
) : () -> Unit {
    override fun invoke() {
        val draft = (text.value as? String).orEmpty()
        if (draft.isBlank()) return
        // the draft is emptied as it goes, so that a send that fails can put it back
        @Suppress("UNCHECKED_CAST")
        (text as MutableState<Any?>).value = ""
        @Suppress("UNCHECKED_CAST")
        (compose.value as (Any?, Any?, Any?, Any?) -> Any?).invoke(draft, session, false, null)
        focus.value = true
    }
}

/** The screen's key callback (kind 0): hands [session] to [onKey]. */
class KeyCallbackAction(private val onKey: (Any?) -> Any?, private val session: MessageItem?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onKey(session)
    }
}

/** The item selection's forwarder that ScreenContent remembers: hands both values on to [onSelect]. */
class SelectLambda(private val onSelect: (Any?, Any?) -> Any?, private val continuation: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = onSelect(first, second)
}
