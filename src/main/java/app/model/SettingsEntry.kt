package app.model

/** An entry that an item's row offers to act on (ItemRowContent): its [title] heads the row. */
class SettingsEntry(val title: String)

/** What an item's row shows in place of its action while it is collapsed (ItemRowContent): its [text]. */
class RowPlaceholder(val text: String)
