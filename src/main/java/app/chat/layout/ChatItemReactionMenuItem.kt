package app.chat.layout

/**
 * Reaction menu entry. image and onClick are both nullable.
 */
data class ChatItemReactionMenuItem(
    val name: String,
    val image: String?,
    val onClick: (() -> Unit)?
)
