/*
 * Suspends while the repository loads the account for chatId and groupInfo, then hands chatId and
 * the group's id to RetryScheduler.waitAndRetry, in that order.
 */
package app.settings.ui2

import app.model.AppSettings
import app.model.GroupInfo
import app.chat.ui2.RetryScheduler
import kotlinx.coroutines.CoroutineScope

class LoadAccountCoroutine(private val viewModel: AppSettings, private val groupInfo: GroupInfo, private val chatId: Long?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.loadAccount(chatId, groupInfo)
        RetryScheduler.waitAndRetry(chatId, groupInfo.id)
    }
}
