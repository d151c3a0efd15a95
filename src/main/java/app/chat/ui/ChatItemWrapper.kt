/*
 * Serializable holder that pairs one MessageItem with the LazyConfig base.
 */
package app.chat.ui

import app.model.MessageItem
import kotlinx.serialization.Serializable

@Serializable
class ChatItemWrapper(@JvmField val chatItem: MessageItem) : LazyConfig()
