package app.keyentry

/** The value that a list row shows at its end (TraceHelper.renderListItem). */
class ListItem(@JvmField val text: String)
