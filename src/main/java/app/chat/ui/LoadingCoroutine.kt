/*
 * Runs a SuspendLoader's load as a suspend call, ignoring the given scope.
 */
package app.chat.ui

import app.ui.SuspendLoader
import kotlinx.coroutines.CoroutineScope

class LoadingCoroutine(
    private val loader: SuspendLoader,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.load()
    }
}
