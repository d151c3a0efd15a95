package app.chat.ui

import app.call.messages.CallSession
import app.model.ApiClient
import app.model.AppSettings
import chatcore.ChatEngine
import chatcore.endCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Ends the active call [call]: the core tells the contact that the call ended, the call's media
 * handle is closed, and the call stops being the active one (its view closes).
 */
class CallSessionJob(val call: CallSession, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient.call("endCall") {
            ChatEngine.endCall(ApiClient.activeUserId(), call.contact.contactId, call.callId)
        }
        call.media?.close()
        if (AppSettings.activeCall.value?.callId == call.callId) {
            AppSettings.activeCall.value = null
            AppSettings.showCallView.value = false
        }
    }
}
