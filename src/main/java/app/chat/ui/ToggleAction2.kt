package app.chat.ui

import app.ui.DialogController

/**
 * The dismiss action of a dialog with a footer (app/ui/ModalBodyComposable): runs the dialog's own
 * dismiss action, [callback], then closes the dialog. [animated] and [kind] are the caller's.
 */
class ToggleAction2(
    private val callback: (() -> Unit)?,
    private val animated: Boolean,
    private val controller: DialogController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
        controller.dropLast()
    }
}
