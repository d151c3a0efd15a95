package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs a [TimeoutBlock] of 20000 ms for [delegate] and [exception] in a child coroutine scope. */
private class TimeoutRetryLambda(
    private val delegate: suspend CoroutineScope.() -> Unit,
    private val exception: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // coroutineScope waits for every child started by the block before returning, and rethrows
        // its failure.
        coroutineScope(TimeoutBlock(20000L, delegate, exception))
    }
}
