/*
 * Holds one reaction menu entry: a label, an optional image reference and an optional click
 * callback.
 */
package app.chat.layout

data class ChatItemReactionMenuItem(
    @JvmField val name: String,
    val image: String?,
    @JvmField val onClick: (() -> Unit)?
)
