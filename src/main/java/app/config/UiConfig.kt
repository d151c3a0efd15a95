package app.config

/** The UI's build-time choices: [current] is the one in use. */
class UiConfig(private val fine: Boolean) {
    /** Whether the text scale slider takes the fine range (0.75..1.25). */
    fun fineScale(): Boolean = fine

    companion object {
        @JvmField val current = UiConfig(false)
    }
}
