package app.call

import app.call.messages.CallMessage
import app.call.messages.MediaCapabilities

/** A call that a contact offers and that is not yet accepted or rejected: [call], as the core offered it. */
class CallInvitation(val call: CallMessage) {
    val contactName: String get() = call.contact.localDisplayName
    val withVideo: Boolean get() = call.callType.media == MediaCapabilities.Video
}
