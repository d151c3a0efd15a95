package app.model

/** A status of a list that is being worked on: its [text]. */
class ActiveStatus(val text: String)

/** How a list's item shows: its [label]. */
fun interface ChatHandler {
    fun label(item: Any?): String
}
