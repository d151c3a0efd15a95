package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.ChatInfo
import app.model.ConnectionStats
import app.model.Contact
import app.model.ContactConnectionKind
import app.model.DirectChat
import app.model.GroupChat
import app.model.GroupInfo
import app.model.LocalProfile
import app.model.MemberRole2
import app.model.fetch
import chatcore.ChatEngine
import chatcore.contactCode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import text.LocalizedText
import text.localized

// The parts of a chat's info modal (fileTransferCoroutine opens CustomModalContent, which shows
// ModalViewContent): a contact's info (its connection's stats and security code) or a group's.

/** The chat that the info modal shows, as ModalViewContent reads the open chat's state. */
val Album.target: ChatInfo get() = chatInfo

/** The contact of a direct chat. */
val DirectChat.record: Contact get() = contact

/** [record], as the info's loader names it. */
val DirectChat.info: Contact get() = contact

/** The group of a group chat. */
val GroupChat.entry: GroupInfo get() = groupInfo

/** [entry], as the info's loader names it. */
val GroupChat.info: GroupInfo get() = groupInfo

/** The name that the user gave the contact (its local alias), empty when none. */
fun DirectChat.displayName(): String = contact.profile.localAlias

/** The stats of the connection with the contact [contactId], with no profile of the user's own for it; null on failure. */
suspend fun ApiClient.fetchFileInfo(rhId: Long?, contactId: Long): Pair<ConnectionStats?, LocalProfile?>? =
    fetch(rhId, contactId)?.let { it to null }

/** The security code of the connection with the contact [contactId] (second); null on failure. */
suspend fun ApiClient.fetchFileName(rhId: Long?, contactId: Long): Pair<Long, String>? =
    call("getContactCode") { contactId to ChatEngine.contactCode(activeUserId(), contactId) }

/** The link of the group [groupId] with the role it gives who joins by it; null when it has none. */
suspend fun ApiClient.fetchFileStatus(rhId: Long?, groupId: Long): Pair<String, MemberRole2>? = apiGetGroupLink(rhId, groupId)

/** Texts of the info modal. */
object ChatInfoModalStrings {
    @JvmField val securityCode = LocalizedText("security_code", "Security code")
}

/**
 * Reloads what the contact's info shows ([cacheRef]/[infoState]: the connection's stats,
 * [listRef]/[textState]: the security code).
 */
class LoadRecordDetails(
    private val chatId: Long?,
    private val target: DirectChat,
    private val cacheRef: Ref.ObjectRef<*>,
    private val listRef: Ref.ObjectRef<*>,
    private val infoState: MutableState<Any?>,
    private val textState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    /** LaunchedEffect's call of its block: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun load() {
        val info = ApiClient.fetchFileInfo(chatId, target.record.id)
        infoState.value = info
        (cacheRef as Ref.ObjectRef<Any?>).element = info
        val code = ApiClient.fetchFileName(chatId, target.record.id)?.second
        textState.value = code
        (listRef as Ref.ObjectRef<Any?>).element = code
    }
}

/** Closes the info modal (a chat that is neither a contact's nor a group's has no info). */
class CloseModalEffect(private val close: () -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = close()
}

/** The info modal's start: no bar over it ([overlayState]) and no selection ([indexState]). */
class SelectionEffect(
    @Suppress("UNUSED_PARAMETER") selection: androidx.compose.runtime.State<*>,
    private val overlayState: MutableState<Any?>,
    private val indexState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        overlayState.value = null
        indexState.value = null
    }
}

/** Kind 0 sets [state] to true (the info's search is shown); kind 8 reads the first visible index of the list that [state] holds. */
class StateCallback(private val state: MutableState<Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> (state.value as androidx.compose.foundation.lazy.LazyListState).firstVisibleItemIndex
        else -> state.value = true
    }
}

/** A section row showing [state]'s value ([kind]: the row of the section). */
class StateSectionContent(private val state: MutableState<Any?>, @JvmField val kind: Int) :
    (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        section.SectionViews.text(state.value?.toString().orEmpty(), composer)
}

/** A contact's info in the modal: the chat's info (ChatInfoView) and its connection's security code. */
@Composable
fun ContactInfoModal(contact: Contact, code: String?, close: () -> Unit) {
    Column {
        // a click on the code opens its screen (TextDetailContent: verify or clear it)
        if (code != null) Text("${localized(ChatInfoModalStrings.securityCode)}: $code", Modifier.clickable { openSecurityCode(contact, code) }.padding(16.dp))
        ChatInfoView(AccountRepository.chatKey(ContactConnectionKind.Direct, contact.contactId), close)
    }
}

/** A group's info in the modal: the chat's info (ChatInfoView) of the group [groupId]. */
@Composable
fun GroupInfoModal(groupId: Long, close: () -> Unit) =
    ChatInfoView(AccountRepository.chatKey(ContactConnectionKind.Group, groupId), close)

/** The core's controller, as ThreadLoader reaches it from the chat model. */
val app.model.AppSettings.Companion.threads: ApiClient get() = ApiClient

/** The id of the contact or group that the core's calls address for [this] chat. */
fun ChatInfo.threadKey(): Long = apiId

/** [fetchFileInfo], as ThreadLoader names it. */
suspend fun ApiClient.loadThread(rhId: Long?, contactId: Long) = fetchFileInfo(rhId, contactId)
