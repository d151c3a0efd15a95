package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AccountRepository
import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember
import app.model.LinkTarget
import app.model.MessageItem
import app.model.MessageItemBase
import app.model.User2
import app.model.UserOptions
import app.surface.drawComposable
import app.ui.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlin.coroutines.Continuation
import text.localized as localizedText

// The names that DispatchAction's kinds read in this package: the list's jump and locate helpers,
// the confirm and open jobs, the modals that kinds 6 and 17 open.

/** A row of the conversation's list (MergedItems.items), as the jump to the first unread one reads it. */
typealias MergedItem = MessageGroup

/** Whether a message of this row is unread: a received item that the core marks new, or one after unread ones. */
fun MergedItem.hasUnread(): Boolean = listItems.any { entry ->
    val status = (entry.item.record.json["meta"] as? JsonObject)?.get("itemStatus") as? JsonObject
    entry.unreadBefore > 0 || (status?.get("type") as? JsonPrimitive)?.contentOrNull == "rcvNew"
}

/** The list's row index of each item id ([MergedItems.indexInParentItems]). */
@Suppress("UNCHECKED_CAST")
val MergedItems.indexById: Map<Long?, Int> get() = indexInParentItems as Map<Long?, Int>

/** The open chat's item that the list jumps to once (a notification's or a search's), null for none. */
private val pendingItem: MutableState<Long?> = mutableStateOf(null)

/** [pendingItem]: the item that the conversation's list jumps to when it shows, null for none. */
val AppSettings.Companion.pendingItemId: MutableState<Long?> get() = pendingItem

/** An item's id, as the list's actions read it ([id], also named [itemId]). */
class ItemIdRef(val id: Long?) {
    val itemId: Long? get() = id
}

/** The item's own id. */
val MessageItemBase.info: ItemIdRef get() = ItemIdRef(itemId)

/** The item that this one quotes (its id, null for none). */
val MessageItemBase.quote: ItemIdRef
    get() = ItemIdRef((reply?.get("itemId") as? JsonPrimitive)?.contentOrNull?.toLongOrNull())

/** Whether the quoted item can be shown: the chat holds it among the items read so far. */
fun MessageItemBase.isOpenable(): Boolean {
    val id = quote.itemId ?: return false
    return AccountRepository.chats.value.any { chat -> chat.chatItems.any { it.itemId == id } }
}

/** The chat linked to the group (a business chat's); the core's groups link none. */
val GroupInfo.linkedChat: app.model.ChatInfo? get() = null

/** A confirmation of [title] and [text] whose [confirmText] button runs [onConfirm]; [destructive] marks an action that removes something. */
@Suppress("UNUSED_PARAMETER")
fun DialogController.showConfirmDialog(title: String, text: String, confirmText: String, onConfirm: () -> Unit, destructive: Boolean = false) =
    showConfirmation(title, text, confirmText, onConfirm)

/** The conversation list's position helpers. */
object ChatListSupport {
    /** A list position kept from before (the list shown again), used once instead of a computed one. */
    @JvmField
    var restoredListState: LazyListState? = null

    /** Finds [itemId] among [items] (the reversed list): [onFound] gets its index; false when no item has it. */
    fun locateItem(items: List<Any?>, itemId: Long?, onFound: (Int) -> Unit): Boolean {
        val index = items.indexOfFirst { (it as? MessageItemBase)?.itemId == itemId || ((it as? MessageGroup)?.head()?.item?.itemId == itemId) }
        if (index < 0) return false
        onFound(index)
        return true
    }
}

/**
 * A confirmed dialog's work (kind 1): [target] takes what [onConfirm] (a suspend function of the
 * value, compiled as a Function2 with its continuation) answers for [source]'s value.
 */
class ConfirmJob(
    private val onConfirm: (Any?, Any?) -> Any?, private val target: MutableState<Any?>, private val source: State<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        target.value = (onConfirm as suspend (Any?) -> Any?).invoke(source.value)
    }
}

/**
 * Opens the list's [target] (kind 3) once the keyboard went away: [selected] takes it, unless the
 * list is no longer shown ([visible] false).
 */
class OpenTargetJob(
    private val visible: State<Any?>, private val selected: MutableState<Any?>, private val target: LinkTarget,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(KEYBOARD_HIDE_MS)
        if (visible.value != false) selected.value = target
    }

    private companion object {
        /** How long the keyboard takes to slide away (ms). */
        const val KEYBOARD_HIDE_MS = 100L
    }
}

/**
 * The modals that the list's kinds open, drawn with (data, close): kind 6 a group [member]'s info
 * (with the security code [text] when given, app.sync.memberDialog), kind 3 the options editor of
 * [user]: its name, each edit to [onChange], Save to [onSave](user, options).
 */
class ModalContent private constructor(
    private val kind: Int,
    private val member: GroupMember?, private val text: String?, private val rhId: Long?, private val groupInfo: GroupInfo?,
    private val state: MutableState<Any?>?, private val user: User2?, private val options: UserOptions?,
    private val onChange: ((Any?) -> Any?)?, private val onSave: ((Any?, Any?) -> Any?)?,
) : (Any?, () -> Unit, Composer, Int) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(model: AppSettings, member: GroupMember, text: String?, rhId: Long?, groupInfo: GroupInfo) :
        this(6, member, text, rhId, groupInfo, null, null, null, null, null)

    constructor(kind: Int, state: MutableState<Any?>, user: User2, options: UserOptions, onChange: (Any?) -> Any?, onSave: (Any?, Any?) -> Any?) :
        this(kind, null, null, null, null, state, user, options, onChange, onSave)

    override fun invoke(data: Any?, close: () -> Unit, composer: Composer, changed: Int) = drawComposable(composer) {
        if (kind == 6) {
            val peer = remember { mutableStateOf<Pair<GroupMember, app.model.PeerInfo>?>(null) }
            app.sync.memberDialog(member!!, rhId, groupInfo!!, peer, null, text, close)
        } else {
            val name = (state!!.value as? String) ?: options!!.displayName
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(user!!.displayName)
                OutlinedTextField(value = name, onValueChange = { state.value = it; onChange!!(it) }, singleLine = true)
                Button(onClick = { onSave!!(user, options!!.copy(displayName = name.trim())); close() }, enabled = name.isNotBlank()) {
                    Text(localizedText(app.flow.Strings.save))
                }
            }
        }
    }
}
