/*
 * Sends an SDP answer for the session's call, marks the call screen accepted, then silences
 * ringing by cancelling the ring job and stopping the player.
 */
package app.call.messages

import app.callbacks.SectionRowRenderer
import app.model.CallStateUpdate
import app.server.ComposeWidgets
import app.sound.RingtonePlayback

suspend fun sendAnswerAndStopRing(chatId: Long, session: CallSession, message: SignalMessage) {
    // The cast throws for any message that is not an SdpMessage.
    val msg = message as SdpMessage
    SectionRowRenderer.api.sendAnswer(chatId, session.callId, msg.sdp, msg.iceCandidates)
    ComposeWidgets.updateCallScreen(session, CallStateUpdate.Accepted)
    RingtonePlayback.ringJob?.cancel()
    RingtonePlayback.mediaPlayer?.stop()
}
