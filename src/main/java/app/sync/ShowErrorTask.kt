/*
 * Processes the chat and then, if the caller's scope is still active, shows a modal dialog for
 * that chat and session.
 */
package app.sync

import app.chat.actions.processChat
import app.chat.ui.ModalContentLambda
import app.model.GroupInfo
import app.ui.DialogHost
import com.ixvinia.common.platform.getAppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class ShowErrorTask(
  private val chatId: Long?,
  private val session: GroupInfo
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    processChat(getAppSettings(), session, chatId)
    // The check comes after the suspending call, so if the scope was cancelled in the meantime, no
    // dialog is shown.
    if (!scope.isActive) return
    DialogHost.show(false, content = ModalContentLambda(chatId, session, 2))
  }
}
