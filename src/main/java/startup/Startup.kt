package startup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.keyentry.LoadSyncStateCoroutine
import app.model.AppSettings
import app.ui.DowngradeMessage
import app.ui.ErrorMigration
import app.ui.ErrorNotADatabase
import app.ui.UpgradeMessage
import app.ui.UpgradeVersion
import app.views.DatabaseKeys
import app.views.databaseError
import chatcore.ChatEngine
import chatcore.EngineException
import chatcore.openChecked
import state.AppCore

/** Opens the chat core and reads its profiles, which ends the loading screen. */
object Startup {
    /** The core's answer that the store needs migrations ("upgrade:" or "downgrade:" and their names), as the error screen shows it. */
    private fun migrationError(message: String): ErrorMigration {
        val (kind, names) = message.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" }.split(",") }
        return ErrorMigration("chat.db", if (kind == "upgrade") UpgradeMessage(1, names.map { UpgradeVersion(it) }) else DowngradeMessage(1, names))
    }

    /** Opens the core with the kept database passphrase (DatabaseKeys; none kept: the database is not encrypted). */
    @JvmStatic
    fun start() = start(DatabaseKeys.stored() ?: "")

    /**
     * Opens the core with [passphrase]; a database that does not open with it shows the start's
     * database error screen (databaseError), which the right passphrase takes away.
     */
    @JvmStatic
    fun start(passphrase: String) = start(passphrase, false)

    /**
     * Opens the core with [passphrase], running the migrations that its store needs when
     * [confirmMigrations] (the database error screen's upgrade or downgrade); without it, a store of
     * another version shows that screen.
     */
    @JvmStatic
    fun start(passphrase: String, confirmMigrations: Boolean) {
        try {
            ChatEngine.openChecked(passphrase, confirmMigrations)
            if (databaseError.value != null) {
                databaseError.value = null
                AppCore.errorMessage.value = null
                AppSettings.errorKind = null
            }
            AppCore.storageReady.value = true
            AppSettings.loadUsers()
            AppCore.chatRunning.value = true
        } catch (e: Exception) {
            AppCore.storageReady.value = false
            if (e is EngineException && e.kind == "errorNotADatabase") databaseError.value = ErrorNotADatabase("chat.db")
            if (e is EngineException && e.kind == "errorMigration") databaseError.value = migrationError(e.message ?: "")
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
