package app.connect

import app.activity.ActivityResultHolder
import app.connection.ConnectingState
import app.helper.ConnectionHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The background task that makes a connection whose holder was not ready when it was asked for. */
class ConnectTask(
    val holder: ActivityResultHolder,
    val connecting: ConnectingState,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        ConnectionHelper.connect(holder, connecting)
        return Unit
    }
}
