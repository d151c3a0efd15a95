package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.ApiClient
import app.model.Folder
import app.model.stopRemoteCtrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The linked desktop's row click (ContentLambda kind 0), while not [busyState]: ends the session through
 * the core when [status] shows it open, else runs [connect] (a suspend block on the scope, such as
 * ConnectSuspendLambda) on [scope]. [busyState] holds true meanwhile; [connectingState] is false once
 * it is done.
 */
class ConnectAction(
    private val busyState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val connect: Function2<*, *, *>,
    private val connectingState: MutableState<Any?>,
    private val status: State<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (busyState.value == true) return
        busyState.value = true
        val open = status.value == Folder.Open
        scope.launch {
            try {
                if (open) ApiClient.stopRemoteCtrl() else (connect as suspend (CoroutineScope) -> Unit).invoke(this)
            } finally {
                connectingState.value = false
                busyState.value = false
            }
        }
    }
}
