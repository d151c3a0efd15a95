package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// What the sync jobs (SyncStartJob, ResumeContinuation) call on the core facade: the outbox of a
// chat with the message that waits to be sent again, the sender that sends it with retries, and
// the processing of one new message item into the chats that the UI shows.

/**
 * Rethrows the failure that a suspended call resumed a coroutine with; any other value (the
 * call's answer, or Unit on the first run) passes.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun Any?.throwOnFailure() {
  if (this is Result.Failure) throw exception
}

/** The message that waits in a chat's outbox to be sent (again). */
class PendingItem(val item: MessageItem?)

/**
 * What a chat's outbox holds now: the chat that the pending message goes to (responseType: its
 * kind and id, as the send call addresses it) and the pending message.
 */
class SyncRequest(val responseType: ChatInfo, val pending: PendingItem)

/**
 * The outbox of one chat: [current] is the request that SyncStartJob sends; [put] sets the
 * message that waits, [clear] empties it once it went out.
 */
class SyncRepo(chat: ChatInfo) {
  private val state: MutableState<SyncRequest> = mutableStateOf(SyncRequest(chat, PendingItem(null)))

  val current: SyncRequest get() = state.value

  fun put(item: MessageItem?) {
    state.value = SyncRequest(state.value.responseType, PendingItem(item))
  }

  fun clear() = put(null)
}

/**
 * Sends a message to its chat again, retrying after [delayMillis] while the core fails, at most
 * [attempts] times; the last failure stays in ApiClient.lastError.
 */
class RetrySender(val delayMillis: Long, val attempts: Int) {
  /** Sends the text of [item] to chat [chat]; true once the core took it, false when all tries failed. */
  suspend fun sendWithRetry(chat: ChatInfo, item: MessageItem?): Boolean {
    if (item == null) return true
    val params = RequestParams(chat.chatType(), chat.id, chat.member(), live = false, ttl = null, messages = listOf(item.text))
    repeat(attempts) { attempt ->
      if (AppSettings.client.sendMessage(null, params) != null) return true
      if (attempt < attempts - 1) delay(delayMillis)
    }
    return false
  }

  /**
   * The call as compiled coroutines make it: runs sendWithRetry with [continuation] as its
   * completion and answers COROUTINE_SUSPENDED while it waits, or its answer.
   */
  fun send(chat: ChatInfo, item: MessageItem?, continuation: Continuation<Any?>): Any? =
    (suspend { sendWithRetry(chat, item) }).startCoroutineUninterceptedOrReturn(continuation)
}

private val retrySender = RetrySender(delayMillis = 2_000L, attempts = 3)

/** The sender that SyncStartJob sends a chat's pending message through: 3 tries, 2 s apart. */
val AppSettings.Companion.RETRY_DELAY: RetrySender get() = retrySender

/**
 * Processes a new message [item] of chat [info] (remote host [rhId], null: this device): the
 * chat of the chats that the UI shows gets the item at its end (once). When the chat is not
 * listed yet it is loaded from the core first (that load suspends; ResumeContinuation carries the
 * item, the chat found and the load's answer across it). Answers the chat as it is now, or null
 * when it could not be loaded.
 *
 * Called as compiled coroutines call: [continuation] is the caller's continuation on the first
 * call, and the ResumeContinuation (sign bit of its label set) when the load resumes it.
 */
fun AccountRepository.process(rhId: Long?, info: ChatInfo?, item: MessageItem?, continuation: Continuation<Any?>): Any? {
  val cont: ResumeContinuation =
    if (continuation is ResumeContinuation && continuation.label and Int.MIN_VALUE != 0) {
      continuation.label -= Int.MIN_VALUE
      continuation
    } else {
      @Suppress("UNCHECKED_CAST")
      ResumeContinuation(this, continuation)
    }
  val chat: Chat?
  when (cont.label) {
    0 -> {
      cont.result.throwOnFailure()
      val chatInfo = info ?: return null
      cont.job = item
      val found = Ref.ObjectRef<Chat?>()
      found.element = chats.value.getOrNull(indexOfChat(rhId, chatInfo))
      cont.ref = found
      if (found.element == null) {
        cont.label = 1
        val loaded = (suspend { ApiClient.apiGetChat(rhId, chatInfo.chatType(), chatInfo.id) })
          .startCoroutineUninterceptedOrReturn(cont)
        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        cont.lastResult = loaded
        chat = loaded as Chat?
      } else {
        chat = found.element
      }
    }
    1 -> {
      cont.result.throwOnFailure()
      cont.lastResult = cont.result
      chat = cont.result as Chat?
    }
    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
  }
  if (chat == null) return null
  val newItem = cont.job
  val items = if (newItem == null || chat.chatItems.any { it.itemId == newItem.itemId }) chat.chatItems else chat.chatItems + newItem
  val updated = Chat(chat.remoteHostId, chat.chatInfo, items)
  putChat(chat.remoteHostId, chat.chatInfo, updated)
  return updated
}
