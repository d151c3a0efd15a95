package app.call.messages

import app.model.Contact
import app.model.Profile
import app.model.Timestamp
import java.io.Closeable
import java.util.UUID

/**
 * The phases of a call (the core facade's activeCall): the app waits for its page's capabilities,
 * the callee accepted the invitation, the caller's offer went out and it waits for the answer, the
 * callee's answer went out, and the pages are connected.
 */
enum class CallState {
  WaitCapabilities,
  InvitationAccepted,
  Waiting,
  Accepted,
  Connected,
}

/** The id that a ringing call is known by. */
typealias CallId = String

/**
 * The call of the current user ([profile]) with [contact] in direct chat [chatId]: its phase
 * [state], the media it was started with ([initialMedia]) and the key of an encrypted call
 * ([sharedKey]). [callId] is the id that the core carries the call's signalling under, [peerId]
 * the call page's own id once it gave one, [timeReceived] when an offered call came in,
 * [media] the media handle that the call holds open (closed when another call replaces it),
 * [localMedia] what this side sends and [cameraFacing] the camera it uses.
 */
data class CallSession(
  val chatId: Long?,
  val profile: Profile,
  val contact: Contact,
  val sharedKey: String?,
  val state: CallState,
  val initialMedia: MediaCapabilities,
  val callId: String = UUID.randomUUID().toString(),
  val peerId: String? = null,
  val timeReceived: Timestamp? = null,
  val media: Closeable? = null,
  @JvmField val localMedia: LocalMedia = LocalMedia(audio = true, video = initialMedia == MediaCapabilities.Video),
  @JvmField val cameraFacing: FacingMode = FacingMode.User,
) {
  /** The contact's name, as the call banner shows it. */
  val contactName: String get() = contact.localDisplayName

  /** [state], as the screens name it. */
  val status: CallState get() = state

  val isVideo: Boolean get() = initialMedia == MediaCapabilities.Video

  /** The id that this call rings under. */
  fun ringingCallId(): CallId = callId

  /** The other side of the call: its contact. */
  val peer: Contact get() = contact

  /** This call with its camera turned on or off ([cameraOn]). */
  fun copy(cameraOn: Boolean): CallSession = copy(localMedia = localMedia.copy(video = cameraOn))
}

/** What this side of a call sends: its microphone ([audio]) and its camera ([video]). */
data class LocalMedia(@JvmField val audio: Boolean, @JvmField val video: Boolean)
