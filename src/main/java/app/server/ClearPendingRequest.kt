package app.server

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The pending request's clear (ActionRunner mode 4): [pending] and [value] emptied, [state] set to
 * [flag], then [onDone] runs, on the main thread.
 */
class ClearPendingRequest(
    private val flag: Boolean,
    private val state: MutableState<Any?>,
    private val value: MutableState<Any?>,
    private val onDone: () -> Any?,
    private val pending: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        pending.value = null
        value.value = null
        state.value = flag
        onDone()
        Unit
    }
}
