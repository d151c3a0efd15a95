package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits briefly, then runs [MainThreadTask] on the main dispatcher.
 */
class DelayedLoader : suspend (CoroutineScope) -> Unit {
    /**
     * The 50 ms delay runs on the caller's dispatcher; only the task itself moves to the main
     * dispatcher.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        delay(50)
        withContext(Dispatchers.Main, MainThreadTask())
    }
}
