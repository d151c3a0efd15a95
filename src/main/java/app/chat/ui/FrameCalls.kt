package app.chat.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs [block] with [frame] (a compiled call's continuation frame) as its completion: answers its
 * outcome (a Result) at once, or COROUTINE_SUSPENDED, after which [frame] is resumed with it.
 */
internal fun awaitIn(frame: Continuation<*>, block: suspend () -> Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return (suspend { runCatching { block() } }).startCoroutineUninterceptedOrReturn(frame as Continuation<Result<Any?>>)
}

/** The value of an outcome that [awaitIn] gave, at once or through its frame; a failure is thrown. */
internal fun outcome(answer: Any?): Any? = (answer as Result<*>).getOrThrow()

/** Whether [label] marks a frame that is resumed (its sign bit), not one that a fresh call builds. */
internal fun resumed(label: Int): Boolean = label and Int.MIN_VALUE != 0
