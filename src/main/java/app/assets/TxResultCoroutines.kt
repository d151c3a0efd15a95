package app.assets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The coroutine classes SubmitTxCoroutine and CrashLogCoroutine, called by their names without a
// continuation: each call runs the coroutine's body in the caller's coroutine and returns its result.

/**
 * Reports the transfer result [txHash]: on success logs [logTag], calls [onSuccess] and ends the
 * sending state [counter] (sets it false); on failure logs "[errorPrefix]: error".
 */
suspend fun SubmitTxCoroutine(
    txHash: String?,
    logTag: String,
    onSuccess: () -> Unit,
    errorPrefix: String,
    counter: MutableState<*>
): Any? = runBody(SubmitTxCoroutine(txHash, logTag, onSuccess, errorPrefix, counter, null))

/** Logs the message of [error] with the "CRASH: " prefix. */
suspend fun CrashLogCoroutine(error: Throwable): Any? = runBody(CrashLogCoroutine(error, null))

// The classes are compiled suspend lambdas of (CoroutineScope) -> Any?.
@Suppress("UNCHECKED_CAST")
private suspend fun runBody(body: Function2<Any?, Any?, Any?>): Any? {
    val block = body as suspend CoroutineScope.() -> Any?
    return coroutineScope { block() }
}
