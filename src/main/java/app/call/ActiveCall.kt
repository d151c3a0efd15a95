package app.call

/** The call in progress: with whom and in which phase (the core facade's activeCall). */
typealias ActiveCall = app.call.messages.CallSession
