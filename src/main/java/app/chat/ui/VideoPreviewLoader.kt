/*
 * Consumes SettingItem.repository.events and looks for ItemsUpdated responses in chat id that
 * contain the source message. For each one it refetches the item with ChatFetchCoroutine in a
 * child scope and publishes the result to previewHolder and to the shared lookup reference.
 */
package app.chat.ui

import app.model.ChatInfo
import app.model.ChatItem2
import app.model.ItemsUpdated
import app.model.MessageItem
import app.model.ResponseEvent
import app.model.SettingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref

class VideoPreviewLoader(
    private val id: Long?,
    private val lookup: Ref.ObjectRef<ChatItem2?>,
    private val source: MessageItem,
    private val targetId: ChatInfo,
    private val channel: ChatInfo,
    private val previewHolder: F0.Z_2<Any?>
) : suspend (CoroutineScope) -> Unit {

    // reloads the preview whenever an update for the source message arrives
    override suspend fun invoke(block: CoroutineScope) {
        for (msgChatItem in SettingItem.repository.events) {
            if (msgChatItem.chatId() == id && msgChatItem is ResponseEvent) {
                val response = msgChatItem.response
                if (response is ItemsUpdated) {
                    if (response.items.any { it.message.meta.id == source.meta.id }) {
                        // A null result returns from invoke and ends the loop, so no later update
                        // is handled.
                        val result = coroutineScope(ChatFetchCoroutine(id, targetId, source, channel)) ?: return
                        previewHolder.value = result
                        // lookup receives the holder's value cast to ChatItem2?, so callers
                        // holding the Ref see the refreshed item.
                        lookup.element = previewHolder.value as ChatItem2?
                    }
                }
            }
        }
    }
}
