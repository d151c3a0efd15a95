package app.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A message of a chat core, as the chat's listeners read it; [chatId] is the remote host that sent it (null: this device). */
sealed class CoreMessage {
    abstract fun chatId(): Long?
}

/** What a core pushed ([response]: ItemsUpdated, or the CoreEvent as it came). */
class ResponseEvent(private val rhId: Long?, val response: Any) : CoreMessage() {
    override fun chatId(): Long? = rhId
}

/** Items that changed in a chat ([items]: each as the chat holds it now). */
class ItemsUpdated(val items: List<UpdatedItem>)

/** A changed [message] of a chat. */
class UpdatedItem(val message: MessageItem)

/** A message's info as the core holds it now: its item read again (a ChatItem) with its chat's counters. */
class ChatItemInfo(item: ChatItem, stats: ChatStats) : ChatItem(item.json), ChatStats by stats

/** What this device's core pushes (ApiClient.events), as CoreMessages: a reaction changes its item (ItemsUpdated). */
object CoreMessages {
    val events: CoreMessageStream get() = CoreMessageStream(ApiClient.events.map { message(it) })

    private fun message(event: CoreEvent): CoreMessage = ResponseEvent(
        null,
        if (event is ChatItemReaction) ItemsUpdated(listOf(UpdatedItem(event.item))) else event,
    )
}

/**
 * [flow] as a `for` loop reads it: its first hasNext starts collecting, from then on, until the
 * loop's coroutine ends (returns or is cancelled).
 */
class CoreMessageStream(private val flow: Flow<CoreMessage>) {
    operator fun iterator(): Reader = Reader()

    inner class Reader {
        private var channel: ChannelIterator<CoreMessage>? = null

        @OptIn(ExperimentalCoroutinesApi::class)
        suspend operator fun hasNext(): Boolean {
            val reader = channel ?: run {
                val received = CoroutineScope(Dispatchers.Default).produce { flow.collect { send(it) } }
                currentCoroutineContext()[Job]?.invokeOnCompletion { received.cancel() }
                received.iterator().also { channel = it }
            }
            return reader.hasNext()
        }

        operator fun next(): CoreMessage = channel!!.next()
    }
}
