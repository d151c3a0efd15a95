package app.chat.ui

/** [ClearStateOps], as its callers construct it (ClearStateAction(kind)). */
typealias ClearStateAction = ClearStateOps
