/*
 * Loads transfer details for a chat source by its concrete type and, if the scope is still active,
 * opens a dialog with them and the caller's states. Item holders give file info and a name; linked
 * sources are retried, then give a status.
 */
package app.chat.ui

import F0.W0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.chat.ui2.RetryScheduler
import app.model.AccountRepository
import app.model.ChatInfo
import app.model.ChatItemHolder
import app.model.LinkedItemSource
import app.ui.DialogHost
import com.ixvinia.common.platform.appSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.fileTransferCoroutine(
    source: ChatInfo,
    sessionId: Long?,
    store: AccountRepository,
    onStart: MutableState<Any?>,
    onFinish: MutableState<Any?>,
    onError: W0_2<*>
) {
    // Each stays null unless its branch sets it, so any other source type passes three nulls to
    // the dialog.
    var transferGuard: Any? = null
    var fileName: String? = null
    var fileStatus: Any? = null

    when (source) {
        is ChatItemHolder -> {
            transferGuard = appSettings.apiClient.fetchFileInfo(sessionId, source.info.id)
            // Keeps only the second component of the returned pair, and stays null when the lookup
            // returns null.
            fileName = appSettings.apiClient.fetchFileName(sessionId, source.info.id)?.second
        }
        is LinkedItemSource -> {
            RetryScheduler.runWithRetry(appSettings, source.info, sessionId)
            fileStatus = appSettings.apiClient.fetchFileStatus(sessionId, source.info.id)
        }
        else -> {}
    }

    // Skip the dialog when the scope was cancelled while loading.
    if (!isActive) {
        return
    }

    val dialogState = mutableStateOf<Any?>(null)

    DialogHost.showDialog {
        CustomModalContent(
            store, onStart, sessionId, dialogState, onFinish, onError,
            transferGuard, fileName, fileStatus
        )
    }
}
