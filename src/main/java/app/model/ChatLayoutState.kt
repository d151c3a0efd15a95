package app.model

/**
 * The layout of the open chat's view as its pieces hand it on to each other (ScreenContent, the
 * renderer, the item list and its rows).
 */
class ChatLayoutState {
    /** The bubbles' style (SettingsStore's chat.bubbleStyle), as a group's message item reads it. */
    val style: Any? get() = SettingsStore.instance().chat.bubbleStyle.value

    companion object {
        /** The layout in which a chat's row shows its last message under its name (the design previews' rows). */
        @JvmField
        val DESCRIPTION = ChatLayoutState()
    }
}
