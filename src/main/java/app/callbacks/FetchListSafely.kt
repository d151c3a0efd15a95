/*
 * Runs FetchListCoroutine on the main dispatcher and catches any Exception it throws, so such a
 * failure never reaches the caller.
 */
package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AppSettings

class FetchListSafely(val repository: AppSettings) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.Main, FetchListCoroutine(repository))
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }
}
