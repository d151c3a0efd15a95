/*
 * Sends the candidate string of an Ice message for the session's call; any other SignalMessage
 * subtype fails the cast.
 */
package app.call.messages

import app.callbacks.SectionRowRenderer

suspend fun sendIceCandidates(chatId: Long, session: CallSession, message: SignalMessage) {
    val msg = message as Ice
    SectionRowRenderer.api.sendIceCandidates(chatId, session.callId, msg.iceCandidates)
}
