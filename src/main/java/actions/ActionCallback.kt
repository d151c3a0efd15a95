package actions

import app.ui.DialogHost

/** Closes the topmost modal once a member action is done ([kind] names the action's place). */
class ActionCallback(val kind: Int) : () -> Unit {
    override fun invoke() = DialogHost.main.closeModal()
}
