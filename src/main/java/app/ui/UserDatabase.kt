package app.ui

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A user's database as the UI reaches it: its transactions run one at a time (RunInTransaction). */
class UserDatabase {
    private val lock = Mutex()

    /** Runs [block] as one transaction, after the ones already running have ended. */
    suspend fun withTransaction(block: suspend () -> Unit) = lock.withLock { block() }
}

/** A transaction on [database] that RunInTransaction hands its caller to set up before its work. */
class Transaction<T>(@JvmField val database: UserDatabase)
