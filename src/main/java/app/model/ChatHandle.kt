package app.model

/** A pending connection's chat as its actions hold it (ResetAction): its [request]. */
class ChatHandle(@JvmField val request: ChatRequest)

/** How a chat's session connects (ConnectAction): after [delayMillis] when it does not start at once. */
class ConnectConfig(@JvmField val delayMillis: Long? = null)
