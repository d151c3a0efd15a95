package app.sync

/**
 * A confirmation's action, by [kind]: kind 4 hands the list [value] to the callback [target] (the
 * moderation alert of AsyncAction deletes the chosen items with it); kind 6 reads the pager [target]'s
 * current page (the media pager's snapshot flow, CollectStateContinuation); kind 7 closes the chat of
 * the pending connection [value] (an app.model.ChatHandle) once it was deleted.
 */
class InputHandler(private val kind: Int, private val target: Any?, private val value: Any?) : () -> Unit {
    /** The (target, value, kind) order that the pager's flow builds it in. */
    constructor(target: Any?, value: Any?, kind: Int) : this(kind, target, value)

    /** Kind 6's value: the pager's current page (F0.b_2.A's snapshot flow reads it). */
    fun read(): Any? = (target as androidx.compose.foundation.pager.PagerState).currentPage

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            4 -> (target as (Any?) -> Any?).invoke(value)
            6 -> read()
            // a pending connection was deleted (ResetAction): its chat, if open, closes
            7 -> (value as app.model.ChatHandle).request.id.let { if (state.AppCore.currentChatId.value == it) state.AppCore.currentChatId.value = null }
            else -> throw IllegalArgumentException("InputHandler kind $kind")
        }
    }
}
