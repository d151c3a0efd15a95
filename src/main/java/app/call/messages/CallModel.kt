@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.call.messages

import app.model.Contact
import app.model.Timestamp
import app.model.User2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The call-signalling records: what the call page in the WebView answers (offer, answer, ice,
// peer media), the media of a call, and what the chat core carries between the two parties (the
// call type of an offer, the offered calls). The hand-written serializers beside this file give
// the element names; `X(seen, ...)` is the deserialization constructor that such a serializer
// calls with the bit mask of the elements it read.

/** The media of a call: a voice call or a video call ("audio", "video" on the wire). */
@Serializable
@SerialName("com.ixvinia.common.views.call.CallMediaType")
enum class MediaCapabilities {
  @SerialName("audio") Audio,
  @SerialName("video") Video,
}

/** What a party's call page can do besides the media: end-to-end encryption of the call. */
@Serializable
@SerialName("com.ixvinia.common.views.call.CallCapabilities")
data class CallCapabilities(val encryption: Boolean = false)

/** The kind of call that an offer proposes: its media and the capabilities of the caller. */
@Serializable
@SerialName("com.ixvinia.common.views.call.CallType")
data class CallType(val media: MediaCapabilities, val capabilities: CallCapabilities = CallCapabilities())

object CallTypeSerializer : KSerializer<CallType> by CallType.serializer()

/**
 * What the call page answers (the union com.ixvinia.common.views.call.WCallResponse): each answer
 * that the app passes on to the other party is one case (an offer, an answer, ICE candidates).
 */
@Serializable
@SerialName("com.ixvinia.common.views.call.WCallResponse")
sealed class SignalMessage

typealias WCallResponse = SignalMessage

typealias WVApiResponse = SignalMessage

/** The page's answer to an offer: the session description and its gathered ICE candidates. */
@Serializable
@SerialName("answer")
data class SdpMessage(@SerialName("answer") val sdp: String, val iceCandidates: String) : SignalMessage()

object SdpMessageSerializer : KSerializer<SdpMessage> by SdpMessage.serializer()

/** The media that a call page can send: its microphone or its camera. */
@Serializable
@SerialName("com.ixvinia.common.views.call.CallMediaSource")
enum class MediaSource {
  @SerialName("mic") Mic,
  @SerialName("camera") Camera,
}

/** Which camera a call uses: the one facing the user or the one facing away. */
@Serializable
@SerialName("com.ixvinia.common.views.call.VideoCamera")
enum class FacingMode {
  @SerialName("user") User,
  @SerialName("environment") Environment,
}

typealias CameraInfo = FacingMode

/**
 * A call that a contact offers to the user and that is still open: the core lists these
 * (SerializerFactory2, kind 13) so that a call offered while the app was away still rings.
 * [sharedKey] is the key of an encrypted call; [callTs] is when it was offered.
 */
@Serializable
@SerialName("com.ixvinia.common.model.RcvCallInvitation")
data class CallMessage(
  val user: User2,
  val contact: Contact,
  val callType: CallType,
  val sharedKey: String? = null,
  val callTs: Timestamp,
)

object CallMessageSerializer : KSerializer<CallMessage> by CallMessage.serializer()
