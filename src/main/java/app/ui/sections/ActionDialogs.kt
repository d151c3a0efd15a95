package app.ui.sections

import app.ui.DialogController

/** The settings' dialogs. */
object ActionDialogs {
    /** Asks to confirm [message] under [title]; the confirm button runs [action]. */
    @JvmStatic
    fun show(title: String, message: String, action: () -> Any?) {
        DialogController.primary.showConfirmation(title, message, onAction = { action() })
    }
}
