package app.sync

import app.settings.ui2.showKeyedDialog

internal class ShowKeyedDialogAction(
    private val id: Long?,
    private val key: String,
) {
    /** As ContactActionHandler builds it, with the (unused) continuation of a launched block. */
    constructor(id: Long?, key: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(id, key)

    /**
     * Opens the keyed dialog with startup state 2 for this id and key.
     */
    suspend operator fun invoke() {
        showKeyedDialog(id, key, StartupState(2))
    }
}
