/*
 * Joins a room for invitingUser under currentAccount, choosing the API call by the type of
 * room.info. On a non-null join result it sets currentUserState, clears joinPending and
 * loadingState, and then saves the result to the account repository. A null result leaves all of
 * these untouched. Chat selection and the dialog check follow in every case.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatItemHolder
import app.model.LinkedItemSource
import app.model.User2
import app.player.ResourceResolver
import app.constants2.ConstantRegistry
import app.ui.DialogController
import app.icons.IconFactory
import com.ixvinia.common.platform.appSettings

internal suspend fun joinRoom(
    room: Album,
    currentAccount: Long?,
    invitingUser: User2,
    currentUserState: MutableState<User2?>,
    loadingState: MutableState<Boolean>,
) {
    when (val info = room.info) {
        is ChatItemHolder -> {
            appSettings()
            val newUser =
                AppSettings.apiClient.joinChatItem(
                    currentAccount,
                    info.ref.id,
                    invitingUser.userId,
                )
            if (newUser != null) {
                currentUserState.value = invitingUser
                appSettings()
                ApiClient.uiState().joinPending.update.invoke(false)
                loadingState.value = false
                appSettings()
                // The save comes after the UI flags are cleared, so the screen leaves its loading
                // state before this repository write runs.
                AppSettings.accountRepository.saveChatJoin(currentAccount, newUser)
            }
        }

        is LinkedItemSource -> {
            appSettings()
            val joinedItems =
                AppSettings.apiClient.joinLinkedItem(
                    currentAccount,
                    info.ref.id,
                    invitingUser.userId,
                )
            if (joinedItems != null) {
                currentUserState.value = invitingUser
                appSettings()
                ApiClient.uiState().joinPending.update.invoke(false)
                loadingState.value = false
                appSettings()
                AppSettings.accountRepository.saveLinkedJoin(currentAccount, joinedItems)
            }
        }
    }
    appSettings()
    // This runs even after a failed join or an unmatched info type, so the chat for
    // invitingUser.chatId is selected either way.
    AppSettings.apiClient.selectChat(invitingUser.chatId, invitingUser.userId, null, room.info.id)
    appSettings()
    // The app-wide current user is cast to User2?. If it is null or has another userId, the
    // dialog's message is formatted with IconFactory.describe(invitingUser).
    val currentInviter = AppSettings.currentUser.value as User2?
    // The dialog is skipped when the joined user is already the current one.
    if (currentInviter == null ||
        currentInviter.userId != invitingUser.userId
    ) {
        DialogController.primary.showTitledDialog(
            ResourceResolver.resolve(ConstantRegistry.joinErrorTitle),
            ResourceResolver.resolve(ConstantRegistry.joinErrorMessage)
                .format(IconFactory.describe(invitingUser)),
        )
    }
}
