/*
 * Asks the API client to select a chat. Only when the client accepts does it store the chat in
 * both states, persist the selection and run the optional callback.
 */
package app.server

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.ChatRegistry
import com.ixvinia.common.platform.currentPlatform
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.saveSelection(
    chat: ChatRegistry,
    chat1: MutableState<ChatRegistry?>,
    chat2: MutableState<ChatRegistry?>,
    onActivated: (() -> Unit)?
) {
    if (AppSettings.apiClient.trySelect(chat)) {
        chat1.value = chat
        chat2.value = chat
        currentPlatform()
        AppSettings.apiClient.persistSelection(chat)
        onActivated?.invoke()
    }
}
