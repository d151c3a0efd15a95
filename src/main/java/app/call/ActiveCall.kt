package app.call

/** The call in progress: with whom and in which phase. */
class ActiveCall(
    val contactName: String,
    val status: CallStatus,
    val isVideo: Boolean = false,
)
