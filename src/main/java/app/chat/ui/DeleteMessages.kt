package app.chat.ui

import androidx.compose.runtime.MutableState
import app.flow.StateSetterAction
import app.model.AccountRepository
import app.model.ApiClient
import app.model.ChatInfo
import app.model.ContactConnectionKind
import app.ui.AppDispatchers
import chatcore.ChatEngine
import chatcore.deleteItems
import chatcore.deleteItemsForAll
import chatcore.moderateItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Deleting the chat's selected messages (IdsCallback): the alert's choice (IdsStateAction) and the
// delete through the core (update).

/**
 * Deletes the items [itemIds] of chat [kind] [chatId]: for everyone where [forAll] (the items that
 * the user sent go from the other side too), else for the user only. Answers the ids deleted, null
 * when it failed.
 */
internal fun ApiClient.apiDeleteChatItems(rhId: Long?, kind: ContactConnectionKind, chatId: Long, itemIds: List<Long>, forAll: Boolean, moderate: Boolean = false): List<Long>? =
    call("deleteChatItem") {
        // a moderator's delete in a group: members' messages go for everyone
        if (moderate && kind.engineName == "group") ChatEngine.moderateItems(activeUserId(), chatId, itemIds)
        else if (forAll) ChatEngine.deleteItemsForAll(activeUserId(), kind.engineName, chatId, itemIds)
        else ChatEngine.deleteItems(activeUserId(), kind.engineName, chatId, itemIds)
    }

/**
 * Deletes the messages [ids] of [chatInfo] through the core, for everyone where [forAll] (or
 * [moderate]: a moderator's delete is for everyone); once they are gone, [onSuccess] runs and the
 * chats are read again (the open chat shows the result); a failed delete shows the core's message.
 */
fun update(rhId: Long?, chatInfo: ChatInfo, ids: List<*>, forAll: Boolean, moderate: Boolean, onSuccess: () -> Any?) {
    val itemIds = ids.map { (it as Number).toLong() }
    AppDispatchers.launchBackground {
        val deleted = ApiClient.apiDeleteChatItems(rhId, chatInfo.chatType(), chatInfo.apiId, itemIds, forAll || moderate, moderate)
        withContext(Dispatchers.Main) {
            if (deleted == null) app.ui.DialogController.main.showAlert(text.localized(ChatStrings.delete), ApiClient.lastError.value?.message)
            else onSuccess()
        }
        if (deleted != null) AccountRepository.refreshState(rhId)
    }
}

/** The delete alert's choice (kind 1): the chosen ids deleted, for everyone or not, and then the selection emptied. */
class IdsStateAction(
    private val id: Long?,
    private val service: ChatInfo,
    private val state: MutableState<Set<Any?>?>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(ids: Any?, forAll: Any?) {
        when (kind) {
            1 -> update(id, service, ids as List<*>, forAll as Boolean, false, StateSetterAction(state, 28))
            else -> throw IllegalArgumentException("IdsStateAction kind $kind")
        }
    }
}
