package app.chat.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The job that runs collectContinuation([state], [text]) (app.sync.StateUpdateAction mode 2: the stored text into the state). */
class CollectContinuation(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val state: MutableState<CharSequence?>,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectContinuation(state, text)
}
