/*
 * Wraps a single loadSettings call as a suspendable job, capturing every argument at construction
 * so the call can run later on a coroutine.
 */
package app.chat.ui

import app.model.AppSettings
import app.model.ChatEntry
import app.model.EntryState

class LoadSettingsJob(
    val textStyle: B1.O_2,
    val contacts: F0.Z_2<*>,
    val isActive: F0.Z_2<*>,
    val needsBackup: F0.Z_2<*>,
    val enabledContacts: F0.Z_2<*>,
    val progressMessages: F0.Z_2<*>,
    val enableProfile: F0.Z_2<*>,
    val chatEntry: ChatEntry,
    val entryState: EntryState,
    val settings: AppSettings,
    val selection: Set<*>
) {
    suspend operator fun invoke(): Unit {
        // The eleven captured values are forwarded in constructor order, and the final argument is
        // always true for this job.
        loadSettings(
            textStyle,
            contacts,
            isActive,
            needsBackup,
            enabledContacts,
            progressMessages,
            enableProfile,
            chatEntry,
            entryState,
            settings,
            selection,
            true
        )
    }
}
