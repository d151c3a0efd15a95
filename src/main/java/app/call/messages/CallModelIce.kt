package app.call.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Call-signalling records that the call code hands to the core facade beside those of CallModel.kt.

/**
 * One ICE candidate that a call page gathered, as the page gives it (an RTCIceCandidate's
 * fields): the candidate line and the media section it belongs to.
 */
@Serializable
@SerialName("com.ixvinia.common.views.call.RTCIceCandidate")
data class IceCandidate(val candidate: String, val sdpMid: String? = null, val sdpMLineIndex: Int? = null)

/** An offered call that is still open (the core's RcvCallInvitation) under the name Java callers use. */
typealias Call = CallMessage
