package app.call

/** A notice of the call's screen (over the call, or alone when no call is active): its [text]. */
class CallNotice(val text: String)
