package app.call

/** The phases of a call that the screens tell apart. */
enum class CallStatus {
    WaitCapabilities,
    InvitationAccepted,
    Connected,
}
