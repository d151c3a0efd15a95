package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Runs [block] for at most [timeoutMillis]; when the time runs out, [exception] is thrown in place
 * of the timeout (the timeout kept as its suppressed cause).
 */
class TimeoutBlock(
    private val timeoutMillis: Long,
    private val block: suspend CoroutineScope.() -> Unit,
    private val exception: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withTimeout(timeoutMillis) { block() }
        } catch (timeout: TimeoutCancellationException) {
            exception.addSuppressed(timeout)
            throw exception
        }
    }
}
