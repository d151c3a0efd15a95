/*
 * Runs as a coroutine block that asks AppSettings.api to load a page for chat, passing size and
 * the holder's current items.
 */
package app.chat.ui

import app.model.AppSettings
import app.model.ItemsHolder
import app.model.User2
import kotlinx.coroutines.CoroutineScope

class LoadPageJob(
    val before: ItemsHolder,
    val size: Long?,
    val chat: User2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val it = before.items
        AppSettings.api.loadPage(size, chat, it, false, false)
    }
}
