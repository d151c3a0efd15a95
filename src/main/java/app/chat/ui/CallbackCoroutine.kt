/*
 * Runs the retry routine for the group request, calls the optional completion callback, then shows
 * a modal for the session and request.
 */
package app.chat.ui

import app.chat.ui2.RetryScheduler
import app.model.GroupInfo
import app.ui.DialogHost
import com.ixvinia.common.platform.appSettings

suspend fun callbackCoroutine(
    sessionId: Long?,
    request: GroupInfo,
    onDone: (() -> Unit)?
) {
    RetryScheduler.runWithRetry(appSettings, request, sessionId)

    // Reached only after runWithRetry returns without throwing, and before the modal opens.
    onDone?.invoke()

    DialogHost.showModal(false) {
        ModalContent(sessionId, request)
    }
}
