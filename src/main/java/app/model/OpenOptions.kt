package app.model

/** The chat list's model that a chat opens in (CallUiCallback's kind 5 is handed the account repository). */
typealias ChatScreenModel = AccountRepository

/** How a chat opens: as usual ([DEFAULT]). */
enum class OpenMode { DEFAULT }

/** The options of opening a chat: its [mode]. */
class OpenOptions(val mode: OpenMode)

/** An entry's item as the chat opener reads it: its id ([kind]) and its time ([time]). */
class EntryItemRef(private val item: MessageItem?) {
    fun kind(): Long? = item?.itemId

    /** The id of the entry's item. */
    val id: Long? get() = kind()
    fun time(): Timestamp? = item?.meta?.itemTs
}
