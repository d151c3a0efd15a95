package app.call.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The rest of what the call page answers (WCallResponse, see SerializerProvider's union, kinds
// 7 to 10 and 15) and the "end" command, beside the answer (SdpMessage) and the peer's media
// (PeerMedia) of CallModel.kt and CallModelWebView.kt.

/** The "end" command: the call page closes the call. */
@Serializable
@SerialName("end")
object EndRecord : BaseRecord()

/** One ICE candidate, under the name of its serializer in the page's records. */
object CandidateSerializer : KSerializer<IceCandidate> by IceCandidate.serializer()

/** The page's capabilities: what the call page can do besides the media. */
@Serializable
@SerialName("capabilities")
data class CallAnswer(val capabilities: CallCapabilities) : SignalMessage()

object CallAnswerSerializer : KSerializer<CallAnswer> by CallAnswer.serializer()

/** The peers' pages are connected; [connectionInfo] is how (the candidates' types, as the page gives it). */
@Serializable
@SerialName("connected")
data class CallRequest(val connectionInfo: String? = null) : SignalMessage()

object CallRequestSerializer : KSerializer<CallRequest> by CallRequest.serializer()

/** The state of the page's WebRTC connection changed ([state]). */
@Serializable
@SerialName("connection")
data class CallAccept(val state: MediaState) : SignalMessage()

object CallAcceptSerializer : KSerializer<CallAccept> by CallAccept.serializer()

/**
 * The state of a page's WebRTC peer connection, as the WebRTC standard names its parts: the
 * connection's, the ICE connection's, ICE gathering's and signalling's states.
 */
@Serializable
@SerialName("com.ixvinia.common.views.call.ConnectionState")
data class MediaState(
  val connectionState: String,
  val iceConnectionState: String,
  val iceGatheringState: String,
  val signalingState: String,
)

/** The page ended the call (its user ended it). */
@Serializable
@SerialName("end")
object EndCall : SignalMessage()

/** The call ended on the page (the connection closed). */
@Serializable
@SerialName("ended")
object CallEnded : SignalMessage()

/** The page could not do what it was asked: [message] tells why. */
@Serializable
@SerialName("error")
data class ActionLambdaMessage(val message: String) : SignalMessage()

object ActionLambdaMessageSerializer : KSerializer<ActionLambdaMessage> by ActionLambdaMessage.serializer()

/** More ICE candidates that the page gathered (Ice.kt), under the name of the union's case. */
typealias IceMessage = Ice

object IceMessageSerializer : KSerializer<Ice> by Ice.serializer()

/** The page's offer for the other party (Offer.kt), under the name of the union's case. */
typealias OfferMessage = Offer

/** The page did what it was asked. */
@Serializable
@SerialName("ok")
object CallOk : SignalMessage()

/** The status of a call's connection as the call screens show it. */
@Serializable
@SerialName("com.ixvinia.common.views.call.WebRTCCallStatus")
enum class WebRTCCallStatus {
  @SerialName("connected") Connected,
  @SerialName("connecting") Connecting,
  @SerialName("disconnected") Disconnected,
  @SerialName("failed") Failed,
}
