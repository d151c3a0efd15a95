package state.impl

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Suspending reads of snapshot state. */
object StateOps {
    /** Waits until [source] reads a value that is not null, and gives it. */
    @JvmStatic
    suspend fun awaitValue(source: () -> Any?): Any = snapshotFlow(source).filterNotNull().first()
}
