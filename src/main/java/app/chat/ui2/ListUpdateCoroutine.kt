package app.chat.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the order [orderIds] that the user gave a list on remote host [id] (null: this device),
 * then clears [updating], the flag that the list set when the save started.
 */
class ListUpdateCoroutine(
    private val id: Long?,
    private val orderIds: List<Long>,
    private val updating: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        savedOrders[id] = orderIds
        updating.value = false
    }

    companion object {
        /** The saved order of each remote host's list (key null: this device). */
        val savedOrders: MutableMap<Long?, List<Long>> = java.util.Collections.synchronizedMap(HashMap())
    }
}
