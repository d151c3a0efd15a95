package app.model

/** A gate that a screen holds while it shows; [release] opens it again when the screen goes. */
object Gate {
    /** Whether a screen holds the gate. */
    @JvmField val held = androidx.compose.runtime.mutableStateOf(false)

    @JvmStatic
    fun release() {
        held.value = false
    }

    /** [release], as the chat screen's dispose calls it. */
    @JvmStatic
    fun clear() = release()
}
