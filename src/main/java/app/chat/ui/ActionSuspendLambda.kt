package app.chat.ui

/**
 * Wraps a suspend block so it can run where a suspend function taking X8.B_2 is expected.
 */
class ActionSuspendLambda(
    val block: suspend (Any?) -> Any?,
) : suspend (X8.B_2) -> Unit {

    /** Java's call with the lambda's continuation slot, which is null on a fresh start. */
    constructor(block: suspend (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(block)

    override suspend fun invoke(p1: X8.B_2) {
        // The receiver is not passed on; the block is always called with null.
        block(null)
    }
}
