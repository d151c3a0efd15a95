/*
 * Serializable record pairing a message item with its typed text, sent text and sent flag.
 */
package app.chat.ui

import app.model.MessageItem
import kotlinx.serialization.Serializable

@Serializable
data class LiveMessage(
    val chatItem: MessageItem,
    val typedMsg: String,
    val sentMsg: String,
    val sent: Boolean,
)
