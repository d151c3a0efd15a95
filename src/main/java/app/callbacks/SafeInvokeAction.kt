/*
 * Runs the wrapped suspend block once, and no Throwable from it reaches the caller, cancellation
 * included.
 */
package app.callbacks

import kotlinx.coroutines.CoroutineScope

class SafeInvokeAction(
    private val block: suspend () -> Unit,
) {
    suspend operator fun invoke(coroutines: CoroutineScope) {
        try {
            block()
        } catch (e: Throwable) {
            // failures are deliberately ignored
        }
    }
}
