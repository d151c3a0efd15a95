package app.model

/** A profile's info as its account dialog shows it (AccountLoader): the profile and its contact address (null: none yet). */
class AccountInfo(@JvmField val user: User2?, @JvmField val address: String?)

/** The account dialog's editor: whether it is editing, its text and its error. */
data class EditorState(val editing: Boolean, val text: String?, val error: String?)

/** What the account dialog shows: the profile's [info], whether its address shows and can be shared, and the [editor]. */
data class AccountDialogState(val info: AccountInfo, val showAddress: Boolean, val shareAddress: Boolean, val editor: EditorState)
