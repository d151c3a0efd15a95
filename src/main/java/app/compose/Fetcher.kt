package app.compose

import androidx.compose.runtime.MutableState

/**
 * Reads a state's value: as a snapshotFlow block (app.chat.ui.CollectPendingCoroutine) and as the
 * suspend read that the retrying continuations (app.ui / app.state RetryContinuation) resume.
 */
class Fetcher(private val state: MutableState<*>) : () -> Any? {
    override fun invoke(): Any? = state.value

    /** The state's current value; [arg] is the resumed call's argument, which the read does not need. */
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun fetch(arg: Any?): Any? = state.value
}
