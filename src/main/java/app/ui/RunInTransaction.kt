/*
 * Inside one database transaction, transactionBlock configures a new Transaction, then block runs;
 * any Exception from either goes to onError in the caller's scope instead of propagating.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

suspend fun <T, R> CoroutineScope.RunInTransaction(
    database: UserDatabase,
    transactionBlock: (Transaction<T>) -> Unit,
    onError: suspend CoroutineScope.(Exception) -> Unit,
    block: suspend () -> R) {
    val transaction = Transaction<T>(database)
    database.withTransaction {
        try {
            transactionBlock.invoke(transaction)
            block.invoke()
        } catch (error: Exception) {
            onError.invoke(this@RunInTransaction, error)
        }
    }
}
