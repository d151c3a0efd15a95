/*
 * Casts the item to ModalContent, hands its id to the block, dismisses the dialog host, then runs
 * a step on the main dispatcher.
 */
package app.chat.ui

import app.model.ChatInfo
import app.model.ModalContent
import app.ui.DialogHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatItemSelector(
  private val block: suspend (String) -> Unit,
  private val item: ChatInfo
) {
  suspend operator fun invoke() {
    val id = (item as ModalContent).id
    block(id)
    DialogHost.instance.dismiss()
    withContext(Dispatchers.Main, SyncCoroutine(2, null))
  }
}
