/*
 * Passes id and delayMillis to the API client's updateChatItem, then runs action once that call
 * returns.
 */
package app.chat.ui

import app.model.ApiClient
import app.model.AppSettings

internal class DelayedAction(
  private val id: Long?,
  private val delayMillis: Long,
  private val action: () -> Unit
) {
  suspend operator fun invoke() {
    val repo: ApiClient = AppSettings.apiClient
    repo.updateChatItem(
      id,
      delayMillis
    )
    action.invoke()
  }
}
