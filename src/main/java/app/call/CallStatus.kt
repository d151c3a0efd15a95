package app.call

/** The phases of a call that the screens tell apart. */
typealias CallStatus = app.call.messages.CallState
