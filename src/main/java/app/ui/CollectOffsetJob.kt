package app.ui

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class CollectOffsetJob(
    val state: ScrollStateHolder,
    val scrollState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * receive suspends until an offset is sent, and the loop ends only when the coroutine is
     * cancelled or the channel is closed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls the list by every offset received on the channel, forever
        while (true) {
            val floatValue = this.state.scrollChannel.receive()
            // The list scrolls in the order offsets were sent, because the channel delivers them
            // one at a time.
            this.scrollState.scrollBy(floatValue)
        }
    }
}
