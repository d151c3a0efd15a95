package app.sync

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls a list ([state]) back to its first item (MultiCaseSuspendLambda's mode 1). */
class RefreshCoroutine(
    val state: LazyListState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = state.animateScrollToItem(0)
}
