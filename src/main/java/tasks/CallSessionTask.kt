package tasks

import app.call.messages.CallSession
import app.chat.ui.CallSessionJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs a call's session job ([CallSessionJob]) as a background task. */
class CallSessionTask(val call: CallSession, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CallSessionJob(call, null).invoke(scope)
}
