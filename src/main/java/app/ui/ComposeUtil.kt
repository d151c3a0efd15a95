package app.ui

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** Snapshot state as the chat's coroutines watch it. */
object ComposeUtil {
    /** The values that [block] reads from snapshot state, one each time they change (snapshotFlow). */
    @JvmStatic
    fun <T> rememberDeferred(block: () -> T): Flow<T> = snapshotFlow(block)
}
