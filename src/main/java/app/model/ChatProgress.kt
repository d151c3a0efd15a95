package app.model

/** How far a chat's load got: [loaded] of [total] items (ApplyStateCoroutine puts both in its flows). */
class Progress(@JvmField val loaded: Int, @JvmField val total: Int)

/** A search in a chat's items: the [text] searched for. */
class SearchRequest(@JvmField val text: String)
