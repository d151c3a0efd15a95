/*
 * Runs one connection session for a user. When a request is given, it fetches a connection
 * reference and releases it on the main thread. It then pushes the chat state and shows a switch
 * dialog if the target is not the current user. Finally it runs connectionCloseTask and calls
 * onDone. Each task gets its own fresh Ref holding the fetched reference, and both tasks run only
 * when the fetch returned non-null. loadingFlag is cleared in finally, so it resets even when a
 * step throws, while onDone runs only when no step throws.
 */
package app.settings.ui2

import androidx.compose.runtime.MutableState
import app.constants2.ConstantRegistry
import app.icons.IconFactory
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatRequest
import app.model.User2
import app.player.ResourceResolver
import app.ui.DialogController
import functions.Callback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun connectionSession(config: ChatRequest?,chatId: Long?,info: User2,loadingText: MutableState<String?>,
    onDone: Callback,loadingFlag: MutableState<Boolean>) {
    try {
        ApiClient.current().loading.setLoading(false)

        var hashedContext: ChatRequest? = null

        if (config != null) {
            // The lookup is keyed by chat id, the request's id as intent hash and the user's id. A
            // null result skips the release, the state push and the close.
            hashedContext = AppSettings.apiClient.fetchConnectionRef(
                chatId = chatId,
                intentHash = config.id,
                targetUserId = info.id
            )

            if (hashedContext != null) {
                withContext(Dispatchers.Main) {
                    connectionReleaseTask(chatId, Ref.ObjectRef<ChatRequest?>().apply {
                        element = hashedContext
                    })
                }
            }
        }

        // Without a request, or once its connection is fetched, push the chat state
        if (config == null || hashedContext != null) {
            AppSettings.apiClient.updateChatState(
                baseUrl = info.remoteId,
                chatId = info.id,
                typingText = if (info.hasLoadingText) loadingText.value else null,
                attachments = null
            )

            val currentUser = AppSettings.currentUser.value

            // A null current user counts as a mismatch, so the dialog also shows then.
            if (currentUser == null || currentUser.id != info.id) {
                DialogController.primary.showTitledDialog(
                    title = ResourceResolver.resolve(ConstantRegistry.chatSwitchTitle),
                    message = String.format(
                        ResourceResolver.resolve(ConstantRegistry.chatSwitchMessage),
                        IconFactory.describe(info)
                    )
                )
            }
        }

        if (hashedContext != null) {
            withContext(Dispatchers.Main) {
                connectionCloseTask(info, Ref.ObjectRef<ChatRequest?>().apply {
                    element = hashedContext
                })
            }
        }
        onDone()
    } finally {
        loadingFlag.value = false
    }
}
