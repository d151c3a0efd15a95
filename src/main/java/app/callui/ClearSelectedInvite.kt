package app.callui

import app.ui.DialogHost

/** What a selected invite is shown in, as its clearing names it. */
object ClearSelectedInvite {
    /** The side pane's modals (DialogHost.end), where the selected invite's chat opens. */
    @JvmField
    val state: DialogHost = DialogHost.end
}
