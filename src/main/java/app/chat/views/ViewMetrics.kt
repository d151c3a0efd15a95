package app.chat.views

import androidx.compose.ui.unit.dp

/** Sizes shared by the chat's views. */
object ViewMetrics {
    /** The space between two items of a list. */
    val itemSpacing = 8.dp
}
