package common

/** What the chat's start found of its database: [DatabaseStatusOk], or the problem it reported. */
sealed class DatabaseStatus

/** The database opened. */
object DatabaseStatusOk : DatabaseStatus() {
    override fun toString(): String = "ok"
}

/** The database could not be opened; [message] is what the start reported. */
data class DatabaseStatusError(val message: String) : DatabaseStatus()
