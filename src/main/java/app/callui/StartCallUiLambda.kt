/*
 * Watches a call state value through snapshotFlow and sends each distinct change to CallUiCallback
 * case 0, which chooses between PiP and sending the call task to the background.
 */
package app.callui

import androidx.compose.runtime.snapshotFlow
import app.state.CallStateSelector
import com.ixvinia.app.views.call.CallActivity
import kotlinx.coroutines.CoroutineScope

class StartCallUiLambda(private val activity: CallActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(CallStateSelector(11)).collect(CallUiCallback(activity, 0))
    }
}
