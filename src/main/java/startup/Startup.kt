package startup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.keyentry.LoadSyncStateCoroutine
import app.model.AppSettings
import chatcore.ChatEngine
import state.AppCore

/** Opens the chat core and reads its profiles, which ends the loading screen. */
object Startup {
    @JvmStatic
    fun start() {
        try {
            ChatEngine.start()
            AppCore.storageReady.value = true
            AppSettings.loadUsers()
            AppCore.chatRunning.value = true
        } catch (e: Exception) {
            AppCore.storageReady.value = false
            AppCore.reportStartError(e)
        }
    }
}

/**
 * Effects that run once the main layout is shown: the sync-state check (LoadSyncStateCoroutine)
 * loads the chats of the current user into the repository.
 */
@Composable
fun StartupEffects() {
    LaunchedEffect(AppSettings.currentUser.value) {
        if (AppSettings.currentUser.value != null) LoadSyncStateCoroutine()(this)
    }
}
