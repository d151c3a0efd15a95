/*
 * Runs ClearCachesJob, then ClearAllCachesJob, each on the main dispatcher; the second starts only
 * after the first completes without throwing.
 */
package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SequentialLaunchTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main, ClearCachesJob())
        withContext(Dispatchers.Main, ClearAllCachesJob())
    }
}
