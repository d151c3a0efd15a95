package app.chat.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/** The column's scroll back to its start (waitForQueueCoroutine) as a job (MultiCaseSuspendLambda's mode 0). */
class WaitForQueueCoroutine(
    val state: ScrollState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = waitForQueueCoroutine(state)
}
