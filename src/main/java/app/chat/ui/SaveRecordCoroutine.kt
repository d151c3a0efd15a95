/*
 * Sends the session's current callback value to the API, then reloads the record along with
 * recordState. On any exception it puts previousValue back into sessionState, reloads, and shows
 * an error dialog describing the exception.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.constants2.ConstantRegistry
import app.model.AccountRepository
import app.model.ChatCallback
import app.model.ChatInfo
import app.player.ResourceResolver
import app.ui.DialogController
import com.ixvinia.common.platform.appSettings

class SaveRecordCoroutine(
    val recordId: Long?,
    val session: ChatInfo,
    val sessionState: MutableState<ChatCallback?>,
    val repository: AccountRepository,
    val recordState: MutableState<Boolean>,
    val previousValue: ChatCallback?
) {
    suspend fun save() {
        try {
            appSettings().api.updateCallback(
                recordId,
                session.account(),
                session.chatId(),
                sessionState.value
            )
            // Reached only if the update call did not throw. An exception from this reload is also
            // caught below, which then reloads a second time.
            reloadRecord(repository, recordId, session, recordState)
        } catch (e: Exception) {
            // Restore the previous value, reload and report the failure.
            sessionState.value = previousValue
            reloadRecord(repository, recordId, session, recordState)
            DialogController.showTitledDialog(
                ResourceResolver.resolve(ConstantRegistry.errorTitle),
                CircularLoader.describeError(e)
            )
        }
    }
}
