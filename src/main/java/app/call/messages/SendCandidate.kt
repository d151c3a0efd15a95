/*
 * Forwards one ICE candidate for the session's call to the chat through SectionRowRenderer.api.
 */
package app.call.messages

import app.callbacks.SectionRowRenderer

suspend fun sendCandidate(chatId: Long, session: CallSession, candidate: IceCandidate) {
    SectionRowRenderer.api.sendCandidate(chatId, session.callId, candidate)
}
