package app.chat.ui

import g0.D0_2
import g0.*
import i0.S0_2

/**
 * Calls [S0_2.j] on [queue] with the negated current value of [queue].
 */
suspend fun waitForQueueCoroutine(queue: D0_2) {
    // Negates the current value, so a current value of 5 gives -5.
    val targetFree = 0 - queue.a.k()
    S0_2.j(queue, targetFree)
}
