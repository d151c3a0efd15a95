/*
 * Sends an Offer with its ICE candidates, the session's peer and capabilities, shows the call
 * screen as waiting, then starts ringing as the call's initiator.
 */
package app.call.messages

import android.os.Build
import app.callbacks.SectionRowRenderer
import app.model.CallStateUpdate
import app.server.ComposeWidgets

suspend fun sendOfferAndRing(
    chatId: Long,
    session: CallSession,
    message: SignalMessage,
    ringer: RingPlayer,
) {
    // The cast throws for any message that is not an Offer.
    val msg = message as Offer
    SectionRowRenderer.api.sendOffer(chatId, session.callId, msg.offer, msg.iceCandidates, session.peerId, msg.capabilities)
    ComposeWidgets.updateCallScreen(session, CallStateUpdate.Waiting)
    // The true flag marks this side as initiator, and it is only passed on from Android 12 onward.
    ringer.startRinging(session.ringingCallId(), true)
}

// Below Android 12 the player is started directly.
private fun RingPlayer.startRinging(callId: CallId, initiator: Boolean) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) player.start() else player.startRinging(callId, initiator)
}
