package app.call

/** A call that a contact offers and that is not yet accepted or rejected. */
class CallInvitation(
    val contactName: String,
    val withVideo: Boolean,
)
