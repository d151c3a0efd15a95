package app.call.messages

import app.model.AppSettings
import app.model.CallAnswered
import app.model.CallEnded
import kotlinx.coroutines.flow.first

/** Waits for the other side's answer to the offer of a call. */
object AnswerWaiter {
    /** Returns once the core brings the answer to [session]'s offer, or the call ended before it. */
    suspend fun awaitAnswer(session: CallSession) {
        AppSettings.events.first {
            (it is CallAnswered && it.callId == session.callId) || (it is CallEnded && it.callId == session.callId)
        }
    }
}
