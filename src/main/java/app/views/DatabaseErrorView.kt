package app.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.DatabaseErrorSaveAction
import app.model.ApiClient
import app.model.AppPreferences
import app.ui.DatabaseError
import app.ui.DowngradeMessage
import app.ui.ErrorMigration
import app.ui.ModalErrorType
import app.ui.UpgradeMessage
import core.DatabaseModel
import sections.SectionContents
import startup.Startup
import state.ErrorState
import text.LocalizedText
import text.localized

/** Texts of the database error screen. */
object DatabaseErrorStrings {
    @JvmField val wrongPassphrase = LocalizedText("wrong_passphrase", "Wrong passphrase: the database does not open with it.")
    @JvmField val enterPassphrase = LocalizedText("enter_passphrase", "Enter the database passphrase to open the chat.")
    @JvmField val saveAndOpen = LocalizedText("save_passphrase_and_open_chat", "Save passphrase and open chat")
    @JvmField val upgradeTitle = LocalizedText("database_upgrade", "Database upgrade")
    @JvmField val downgradeTitle = LocalizedText("database_downgrade", "Database downgrade")
    @JvmField val upgrade = LocalizedText("upgrade_and_open_chat", "Upgrade and open chat")
    @JvmField val downgrade = LocalizedText("downgrade_and_open_chat", "Downgrade and open chat")
}

/** Why the database did not open at the start (the core's answer); null while it opened, or before the start. */
@JvmField
val databaseError: MutableState<DatabaseError?> = mutableStateOf(null)

/**
 * The start's screen when the database does not open with the kept passphrase ([databaseError]), or
 * needs migrations (MigrationView):
 * the first commit's database error section (SectionContents' passphrase field, its open button
 * and the error), and the button that also keeps the passphrase (DatabaseErrorSaveAction).
 */
@Composable
fun DatabaseErrorView() {
    val migration = databaseError.value as? ErrorMigration
    if (migration != null) return MigrationView(migration.migrationError)
    val passphrase = remember { mutableStateOf("") }
    val progress = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf<String?>(null) }
    val shown = remember { mutableStateOf(true) }
    val dialog = remember { mutableStateOf<Any?>(null) }
    val keep = remember { mutableStateOf(true) }
    val database = remember { DatabaseModel { key -> openChat(key) } }
    val details = result.value ?: localized(DatabaseErrorStrings.enterPassphrase)
    val save = remember { DatabaseErrorSaveAction(passphrase, ApiClient.getPrefs(), progress, result, keep, dialog, 0) }
    val body = SectionContents(passphrase, !progress.value, database, shown, ErrorState(details), progress, result, dialog)
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        body.invoke(this, currentComposer, 0)
        TextButton(
            onClick = { save.invoke() },
            Modifier.padding(horizontal = 8.dp),
            enabled = !progress.value,
        ) { Text(localized(DatabaseErrorStrings.saveAndOpen)) }
    }
}

/**
 * The start's screen when the store needs an upgrade or a downgrade ([error], the core's
 * UpgradeMessage or DowngradeMessage): the migrations, and the button that runs them and starts the chat.
 */
@Composable
private fun MigrationView(error: ModalErrorType) {
    val upgrade = error is UpgradeMessage
    val names = if (error is UpgradeMessage) error.versions.map { it.name } else (error as? DowngradeMessage)?.versions?.map { "$it" }.orEmpty()
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(localized(if (upgrade) DatabaseErrorStrings.upgradeTitle else DatabaseErrorStrings.downgradeTitle), style = MaterialTheme.typography.titleLarge)
        for (name in names) Text(name)
        // The first commit's SequencedAction: mode 2 confirms the upgrade (YesUp), mode 3 the downgrade too (YesUpDown).
        val passphrase = remember { mutableStateOf("") }
        val progress = remember { mutableStateOf(false) }
        val result = remember { mutableStateOf<String?>(null) }
        val dialog = remember { mutableStateOf<Any?>(null) }
        val run = remember(upgrade) { app.callbacks.SequencedAction(passphrase, progress, result, dialog, if (upgrade) 2 else 3) }
        TextButton(onClick = { run.invoke() }, enabled = !progress.value) {
            Text(localized(if (upgrade) DatabaseErrorStrings.upgrade else DatabaseErrorStrings.downgrade))
        }
    }
}

/** Starts the chat with [passphrase]: null when the database opened, else what went wrong. */
private fun openChat(passphrase: String): String? {
    Startup.start(passphrase)
    return if (databaseError.value == null) null else localized(DatabaseErrorStrings.wrongPassphrase)
}

/**
 * The database error screen's "Save passphrase and open chat": starts the chat with the passphrase
 * in [dbKey] while [progress] is true; once the database opens, the passphrase is kept (DatabaseKeys)
 * when [keep] is true and the error [dialog] closes, else the error goes to [result].
 */
@Suppress("UNCHECKED_CAST")
fun saveAndRunChatOnClick(
    dbKey: MutableState<*>,
    appPreferences: AppPreferences,
    progress: MutableState<*>,
    result: MutableState<*>,
    keep: State<*>,
    dialog: MutableState<*>,
) {
    val key = dbKey.value as? String ?: ""
    (progress as MutableState<Any?>).value = true
    val error = openChat(key)
    progress.value = false
    (result as MutableState<Any?>).value = error
    if (error == null) {
        if (keep.value == true) DatabaseKeys.save(key)
        (dialog as MutableState<Any?>).value = null
    }
}
