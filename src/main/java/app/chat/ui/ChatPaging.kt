package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.AccountRepository
import app.model.Album
import app.model.AppSettings
import app.model.Chat
import app.model.Contact
import app.model.ContactConnectionKind
import app.model.NoOpListener
import app.sync.publish
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The listener that the chat screen's list loaders hand on (LoadSectionCoroutine). */
typealias ListenerHolder = listeners.ListenerHolder

/** The chat's id, as the section load names it. */
val Album.albumId: Long get() = id

/**
 * Reads the direct chat [chatId] with [contact] from the core again and lists it in place of its
 * old copy (first when it was not listed); false when the read failed.
 */
suspend fun AccountRepository.load(chatId: Long, contact: Contact): Boolean {
    val chat = AppSettings.apiClient.apiGetChat(null, ContactConnectionKind.Direct, chatId) ?: return false
    if (findAlbum(chat.id) == null) addChat(chat) else saveAlbum(chat.remoteHostId, chat.id, chat)
    return contact.contactId == chatId || chat.id == chatId
}

/** Opens the direct chat with [contact] (AppSettings.Companion.publish). */
fun AppSettings.publish(contact: Contact, listener: NoOpListener) = AppSettings.publish(contact, listener)

/**
 * The chat's paging: reads the open chat [chatState] (an Album) through AppSettings.apiClient
 * with [pageSizeState] (50 when unset) more items than [listState] shows, lists them in
 * [repository] as the chat's items, puts them in [itemsState] and whether no older item is left
 * in [endState], then hands (chat, items, the query of [queryState]) to [onLoad]. [busyState] is
 * true while a page loads; a failed read leaves everything as it was. [completion] is unused:
 * the launch gives its own.
 */
open class PagingCoroutine(
    private val busyState: MutableState<Any?>,
    private val repository: AccountRepository,
    private val chatState: State<Any?>,
    private val onLoad: Function4<*, *, *, *, *>,
    private val queryState: MutableState<Any?>,
    private val listState: State<Any?>,
    private val itemsState: MutableState<Any?>,
    private val endState: MutableState<Any?>,
    private val pageSizeState: State<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (::run as suspend () -> Unit).startCoroutineUninterceptedOrReturn(completion)

    /** Loads the next page (see the class). */
    suspend fun run() {
        val chat = chatState.value as? Album ?: return
        busyState.value = true
        try {
            val shown = (listState.value as? List<*>)?.size ?: 0
            val count = shown + ((pageSizeState.value as? Int) ?: 50)
            val read = AppSettings.apiClient.apiGetChat(chat.remoteHostId, chat.chatInfo.chatType(), chat.id) ?: return
            val items = read.chatItems.takeLast(count)
            repository.saveAlbum(chat.remoteHostId, chat.id, Chat(read.remoteHostId, read.chatInfo, items, read.chatStats, read.favorite, read.labels))
            itemsState.value = items
            endState.value = items.size >= read.chatItems.size
            @Suppress("UNCHECKED_CAST")
            (onLoad as suspend (Any?, Any?, Any?) -> Any?).invoke(read, items, queryState.value)
        } finally {
            busyState.value = false
        }
    }
}

/** The paging as the load button's click (FlagToggleAction) names it: [PagingCoroutine] with its values. */
class FlagToggleTask(
    busyState: MutableState<Any?>, repository: AccountRepository, chatState: State<Any?>, onLoad: Function4<*, *, *, *, *>,
    queryState: MutableState<Any?>, listState: State<Any?>, itemsState: MutableState<Any?>, endState: MutableState<Any?>,
    pageSizeState: State<Any?>, completion: Continuation<*>?,
) : PagingCoroutine(busyState, repository, chatState, onLoad, queryState, listState, itemsState, endState, pageSizeState, completion)
