package app.chat.ui

/** The test of a list entry against [id] (kind 1: an id list's entry equal to it), as FlagHolder.removeAll takes it. */
class ChatFilter(@JvmField val kind: Int, @JvmField val id: Long) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = (entry as? Number)?.toLong() == id
}
