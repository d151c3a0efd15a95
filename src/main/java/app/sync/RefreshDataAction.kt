/*
 * Suspend lambda that hands Repository.sharedState and its three stored values to
 * UriUtils.refresh; the scope it receives is not passed on.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.callbacks.UriUtils
import app.model.Locator
import app.model.MessageRef
import app.model.Repository
import kotlinx.coroutines.CoroutineScope

internal class RefreshDataAction(
    private val groupId: MutableState<Any?>,
    private val message: MessageRef,
    private val locator: Locator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        UriUtils.refresh(Repository.sharedState, this.groupId, this.message, this.locator)
    }
}
