package app.player

import java.net.URI

/** An action of the player's controls. */
fun interface PlayerAction {
    fun perform()
}

/** A preview being made for [uri], while [active]; [setCompleted] marks it made. */
class PreviewEntry(@JvmField val uri: URI, @JvmField var active: Boolean = true) {
    var completed = false
        private set

    fun setCompleted(done: Boolean) {
        completed = done
    }

    companion object {
        /** The previews being made, by key. */
        @JvmField
        val items: MutableMap<Any, PreviewEntry> = java.util.concurrent.ConcurrentHashMap()
    }
}
