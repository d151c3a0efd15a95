package app.ui

/** A database error to show: the [error] and the [detail] that the message formats in. */
class DatabaseErrorInfo(@JvmField val error: Any?, @JvmField val detail: String)
