/*
 * Suspending block that calls getPlatform, reads the current account id from AppSettings, and
 * starts loadChats with that id, the key, the chatIds callback, the loader and a StateCallbacks
 * wrapper around state.
 */
package app.settings.ui2

import androidx.compose.runtime.MutableState
import app.chat.ui3.ChatLoader
import app.model.AppSettings
import app.ui.StateCallbacks
import com.ixvinia.common.platform.getPlatform
import kotlinx.coroutines.CoroutineScope

class TimedLoadCollector(
    val key: String,
    val chatIds: () -> Unit,
    val source: ChatLoader,
    val state: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        getPlatform()
        val accountId = AppSettings.currentAccountId()
        loadChats(
            accountId,
            key,
            chatIds,
            source,
            StateCallbacks(state, 15),
        )
    }
}
