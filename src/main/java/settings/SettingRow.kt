package settings

/** The kinds of rows that app.sync.ListFilter's search adds to its list while a query is entered. */
enum class SettingRow {
    CHAT_DELETED,
}
