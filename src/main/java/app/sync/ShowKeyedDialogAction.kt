package app.sync

import app.settings.ui2.showKeyedDialog

internal class ShowKeyedDialogAction(
    private val id: Long?,
    private val key: String,
) {
    /**
     * Opens the keyed dialog with startup state 2 for this id and key.
     */
    suspend operator fun invoke() {
        showKeyedDialog(id, key, StartupState(2))
    }
}
