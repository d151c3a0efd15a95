package app.chat.info

import androidx.compose.runtime.MutableState
import app.constants2.ConstantRegistry
import app.model.AccountRepository
import app.model.AppSettings
import app.model.ApiClient
import app.model.ChatAction
import app.model.ChatChange
import app.model.ChatData
import app.model.GroupChat
import app.model.GroupInfo
import app.model.apiChatFavorite
import app.model.apiChatUnread
import app.model.apiClearChat
import app.model.apiDeleteChat
import app.model.connectRemoteCtrl
import app.player.ResourceResolver
import app.ui.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The jobs that a chat's or group's info starts (app.chat.ui.DispatchAction kinds 12 to 15): each
// calls the core through the facade and shows its answer.

/** A linked desktop's address as pasted ([address], an "xrcp://" link). */
class PairingPayload(val address: String) {
    companion object {
        /** The payload of [text], null when it is no desktop address. */
        fun parse(text: String): PairingPayload? =
            text.takeIf { it.startsWith(SCHEME) && it.length > SCHEME.length && it.none(Char::isWhitespace) }?.let(::PairingPayload)

        private const val SCHEME = "xrcp://"
    }
}

/**
 * Connects to the linked desktop at [payload]'s address (core [rhId]); the session becomes the
 * repository's and [onSaved] runs. When the core refuses it, [target] is emptied and the invalid
 * address alert shows.
 */
class AddressSaveJob(
    private val rhId: Long?, private val payload: PairingPayload, private val onSaved: () -> Any?,
    private val target: MutableState<Any?>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = ApiClient.connectRemoteCtrl(payload.address)
        if (session != null) {
            AccountRepository.session = session
            onSaved()
        } else {
            target.value = ""
            DialogController.shared.showTitledDialog(
                ResourceResolver.resolve(ConstantRegistry.invalidAddressTitle),
                ResourceResolver.resolve(ConstantRegistry.invalidAddressText),
            )
        }
    }
}

/**
 * Runs the confirmed [action] on [chat] through the core of [rhId]: clearing empties its items,
 * deleting takes it from the list. [onSuccess] runs when the core did it, [onDone] in any case.
 */
class ChatActionJob(
    private val rhId: Long?, private val chat: ChatData, private val action: ChatAction,
    private val onSuccess: () -> Any?, private val onDone: () -> Any?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val info = chat.chatInfo
            val done = when (action) {
                ChatAction.CLEAR -> ApiClient.apiClearChat(rhId, info.chatType(), info.id) != null
                ChatAction.DELETE -> ApiClient.apiDeleteChat(rhId, info) == true
            }
            if (done) {
                AccountRepository.refreshState(rhId)
                onSuccess()
            }
        } finally {
            onDone()
        }
    }
}

/**
 * Sets [change] on [chat] through the core of [rhId] (favourite or read marks); the list is read
 * again, [onSuccess] runs when the core took it, [onDone] in any case.
 */
class ChatChangeJob(
    private val rhId: Long?, private val chat: ChatData, private val change: ChatChange,
    private val onSuccess: () -> Any?, private val onDone: () -> Any?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val info = chat.chatInfo
            val answer = when (change) {
                ChatChange.FAVORITE -> ApiClient.apiChatFavorite(rhId, info, true)
                ChatChange.UNFAVORITE -> ApiClient.apiChatFavorite(rhId, info, false)
                ChatChange.READ -> ApiClient.apiChatUnread(rhId, info, false)
                ChatChange.UNREAD -> ApiClient.apiChatUnread(rhId, info, true)
            }
            if (answer != null) {
                AccountRepository.refreshState(rhId)
                onSuccess()
            }
        } finally {
            onDone()
        }
    }
}

/**
 * Saves [groupInfo]'s profile through the core of [rhId]; the chat list shows the group as the core
 * answers it and [onUpdated] runs.
 */
class GroupUpdateJob(
    completion: Continuation<*>?, private val onUpdated: () -> Any?, private val model: AppSettings,
    private val groupInfo: GroupInfo, private val rhId: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updated = ApiClient.apiUpdateGroup(rhId, groupInfo.groupId, groupInfo.groupProfile) ?: return
        AccountRepository.updateChat(rhId, GroupChat(updated))
        onUpdated()
    }
}
