/*
 * Serializable LazyConfig subtype that wraps a single MessageItem.
 */
package app.chat.ui

import app.model.MessageItem
import kotlinx.serialization.Serializable

@Serializable
class ChatItemHolder(val chatItem: MessageItem) : LazyConfig()
