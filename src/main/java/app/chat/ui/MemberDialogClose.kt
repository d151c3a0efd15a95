package app.chat.ui

import app.ui.DialogHost

/** Closes the topmost modal after a member dialog's action ([kind] names the action's place), as ComposePreviewActions' kind 1 does. */
class ComposePreviewAction(val kind: Int) : () -> Unit {
    override fun invoke() = DialogHost.main.closeModal()
}

/** The members that a member's menu acts on (DispatchAction2): the member itself. */
val app.model.GroupMember.members: List<app.model.GroupMember> get() = listOf(this)
