package app.model

/** The phase that a call moves to, as the call signalling names it (app.call.messages.CallState). */
typealias CallStateUpdate = app.call.messages.CallState
