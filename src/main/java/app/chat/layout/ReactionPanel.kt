package app.chat.layout

/** How a message's reaction panel shows: [DEFAULT], the plain panel. */
enum class ReactionPanelMode {
    DEFAULT,
}

/** What a message's reaction panel holds: its [mode]. */
data class ReactionPanelState(val mode: ReactionPanelMode)
