package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatCallback
import app.model.ChatInfo
import app.model.Contact
import app.model.ContactConnectionKind
import app.model.User2
import app.model.apiSyncContactRatchet
import app.model.sync
import chatcore.switchContact
import app.ui.AppDispatchers
import kotlin.coroutines.Continuation

// The chat jobs' small suspend calls (SuspendSendJob, SaveRecordCoroutine, SyncJob, QuotedSendJob …).

/** After [delayMillis], reads [user]'s chats again (chat [chatId] among them), as SuspendSendJob's timer asks. */
suspend fun ApiClient.suspendSend(chatId: Long?, user: User2, delayMillis: Long) = sync(chatId ?: 0L, user, delayMillis)

/** After [delayMillis], reads [user]'s chats again while [user] is still the current profile (SuspendSessionJob). */
suspend fun ApiClient.suspendSession(chatId: Long?, user: User2, delayMillis: Long) = sync(chatId ?: 0L, user, delayMillis)

/** The chat callbacks that SaveRecordCoroutine saves, by chat key ([AccountRepository.chatKey]). */
internal val savedCallbacks = mutableMapOf<String, ChatCallback>()

/** Saves [value] as chat [kind] [chatId]'s callback ([rhId]: the remote host, unused here); null drops it. */
@Suppress("UNUSED_PARAMETER")
fun ApiClient.updateCallback(rhId: Long?, kind: ContactConnectionKind, chatId: Long, value: ChatCallback?) {
    val key = AccountRepository.chatKey(kind, chatId)
    if (value == null) savedCallbacks.remove(key) else savedCallbacks[key] = value
}

/** Reads chat [info]'s saved callback again: [recordState] tells whether one is saved. */
@Suppress("UNUSED_PARAMETER")
fun reloadRecord(repository: AccountRepository, rhId: Long?, info: ChatInfo, recordState: MutableState<Boolean>) {
    recordState.value = savedCallbacks.containsKey(repository.chatKey(info))
}

/** Saves a chat's new callback (StateChangeHandler through b_2.w1): SaveRecordCoroutine, on the app scope. */
fun saveChatCallback(
    repository: AccountRepository, rhId: Long?, info: ChatInfo, state: MutableState<ChatCallback?>, previous: Any?, recordState: MutableState<Boolean>,
) {
    @Suppress("UNCHECKED_CAST")
    val job = SaveRecordCoroutine(rhId, info, state, repository, recordState, previous as ChatCallback?)
    AppDispatchers.launch { job.save() }
}

/** The texts of failures as the chat screens show them. */
object CircularLoader {
    /** What went wrong: the failure's message, else its kind. */
    @JvmStatic
    fun describeError(e: Throwable): String = e.message ?: e.toString()
}

/** Reads chat [chatId] (of [info]) again from the core; [itemId] is the item that asked for it. Answers whether it was read. */
@Suppress("UNUSED_PARAMETER")
suspend fun AccountRepository.fetch(chatId: Long, info: ChatInfo, itemId: Any?): Any? {
    val chat = ApiClient.apiGetChat(null, info.chatType(), chatId) ?: return false
    updateChat(null, chat.chatInfo)
    return true
}

/** The item's id, as TimedFetchJob passes it. */
val app.model.ChatItem.value: Long? get() = itemIdOf(this)

/** Reads [contact]'s chat (chat [chatId]) again from the core. */
@Suppress("UNUSED_PARAMETER")
suspend fun AccountRepository.sync(chatId: Long, contact: Contact): Boolean = refresh(null, contact)

/** Tells the chat list that [contact] changed: its chat shows the contact as it is now. */
@Suppress("UNUSED_PARAMETER")
fun AppSettings.notify(contact: Contact, listener: app.model.NoOpListener) = AccountRepository.saveContact(null, contact)

/**
 * After a contact's link was synced (SyncJob): the edit states (title, body, form and link) go back
 * to unedited and [state] holds whether the form was dirty.
 */
@Suppress("UNUSED_PARAMETER")
fun applyFlags(
    state: MutableState<Any?>, isDirty: Boolean, linkState: MutableState<Any?>, linkStore: MutableState<Any?>,
    textStyle: androidx.compose.ui.text.TextStyle, settings: AppSettings, titleState: MutableState<Any?>,
    bodyState: MutableState<Any?>, formState: MutableState<Any?>, selectedIds: Set<Any?>, force: Boolean,
) {
    state.value = isDirty
    linkState.value = null
    titleState.value = null
    bodyState.value = null
    formState.value = null
}

/** Puts [items] in the composer ([state]) as items to forward, with [text] as its text (QuotedSendJob). */
@Suppress("UNUSED_PARAMETER")
fun FlagsHolder.applyFlags(state: MutableState<Any?>, items: List<*>, text: String, continuation: Continuation<*>): Any? {
    state.value = SettingsState(ChatItem(text), contextItem = ForwardingItems(items.toList(), null))
    return Unit
}

/** Folds a chat's menu: [listState] animates back to [offset] and the menu's [entries] go. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun collapseMenu(
    active: MutableState<Any>, content: MutableState<Any>, entries: MutableState<Any>, listState: Animatable<*, *>, offset: Float,
) {
    (listState as Animatable<Float, *>).animateTo(offset)
    entries.value = emptyList<Any>()
}

/** The item that a record sync targets: its id (SyncRecordCoroutine). */
val app.model.ChatItem.target: Long? get() = itemIdOf(this)

/** [item]'s id, from its meta record. */
internal fun itemIdOf(item: app.model.ChatItem): Long? =
    ((item.json["meta"] as? kotlinx.serialization.json.JsonObject)?.get("itemId") as? kotlinx.serialization.json.JsonPrimitive)?.content?.toLongOrNull()

/**
 * Re-synchronises the encryption with [contact] ([force]: renegotiate it anew): [stats] then holds
 * the connection's stats, the contact shows with them, and [close] runs.
 */
private suspend fun syncContactRatchet(rhId: Long?, contact: Contact, stats: MutableState<Any?>, close: () -> Any?, force: Boolean) {
    val answer = ApiClient.apiSyncContactRatchet(rhId, contact.contactId, force)
    if (answer != null) {
        stats.value = answer.second
        AccountRepository.updateContactConnectionStats(rhId, answer.first, answer.second)
    }
    close()
}

/** Fixes the connection with [contact] (PeriodicAction's kind 0): the encryption re-synchronised. */
@Suppress("UNUSED_PARAMETER")
class ScheduleRetryCoroutine(
    private val rhId: Long?, private val contact: Contact, private val stats: MutableState<Any?>, private val close: () -> Any?,
    completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = syncContactRatchet(rhId, contact, stats, close, false)
}

/** Renegotiates the encryption with [contact] (PeriodicAction's kind 1, once the user confirmed it). */
@Suppress("UNUSED_PARAMETER")
class PeriodicCoroutine(
    private val rhId: Long?, private val contact: Contact, private val stats: MutableState<Any?>, private val close: () -> Any?,
    completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = syncContactRatchet(rhId, contact, stats, close, true)
}

/** Starts switching the receiving address of the connection with contact [contactId]; answers the contact and the stats, null on failure. */
@Suppress("UNUSED_PARAMETER")
suspend fun ApiClient.apiSwitchContact(rhId: Long?, contactId: Long): Pair<Contact, app.model.ConnectionStats>? = call("switchContact") {
    chatcore.ChatEngine.switchContact(activeUserId(), contactId).let { (contact, stats) ->
        decode(Contact.serializer(), contact) to decode(app.model.ConnectionStatsSerializer, stats)
    }
}

/**
 * Switches the receiving address of the connection with [contact] (TimedAction's kind 1, once the
 * user confirmed it): [stats] then holds the connection's stats, the contact shows with them, and
 * [close] runs.
 */
@Suppress("UNUSED_PARAMETER")
class TimedCoroutine(
    private val settings: AppSettings, private val rhId: Long?, private val contact: Contact, private val stats: MutableState<Any?>,
    private val close: () -> Any?, completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val answer = ApiClient.apiSwitchContact(rhId, contact.contactId)
        if (answer != null) {
            stats.value = answer.second
            AccountRepository.updateContactConnectionStats(rhId, answer.first, answer.second)
        }
        close()
    }
}

/** Reads [state]'s value, as a snapshotFlow block (StateCollectionJob; [kind] 5, the only one built). */
@Suppress("UNUSED_PARAMETER")
class StateReader(private val state: androidx.compose.runtime.State<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
