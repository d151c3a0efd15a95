package app.model

/** Callbacks on a chat of the model (kinds 24, 25 of the forward screen): its name (24) or its key (25). */
class ModelCallbacks(val kind: Int) : (Any?) -> Any? {
    override fun invoke(chat: Any?): Any? {
        val album = chat as? Album ?: return null
        return if (kind == 24) album.chatInfo.displayName else AccountRepository.chatKey(album)
    }
}
