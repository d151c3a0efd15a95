package app.callbacks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The reset that ScopedLaunchAction runs once the user confirms: [state] goes back to its empty
 * value (no text, off, no items; null for anything else).
 */
class ResetStateSuspendLambda(
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (state as MutableState<Any?>).value = when (state.value) {
            is String -> ""
            is Boolean -> false
            is List<*> -> emptyList<Any?>()
            else -> null
        }
    }
}
