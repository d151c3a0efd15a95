package app.ui

import app.sync.ActionSuspendLambda
import k1.F_2
import k1.l
import k1.r_2
import k1.s_2
import k1.a
import k1.b
import k1.c
import k1.d
import k1.X
import k1.q0

object ActionQueueHelper {
    val retryPolicy = ActionSuspendLambda(3, 6, null)

    // AwaitPointerEventScope restricts suspension to its own members, so these run on it as their
    // receiver (the JVM signature, scope first, is the one the continuations call).
    @JvmStatic
    suspend fun F_2.runPendingActions() {
        var event = c(l.Main)
        while (true) {
            event.a.forEach { it.a() }
            val changes = event.a
            val anyPressed = changes.any { it.d }
            // Keeps pulling Main-pass events until no change reports pressed.
            if (!anyPressed) break
            event = c(l.Main)
        }
    }

    /** The resumable step of [selectFirstCandidate] (ContinuationState resumes it). */
    @JvmStatic
    suspend fun F_2.process(): s_2? = selectFirstCandidate()

    @JvmStatic
    suspend fun F_2.selectFirstCandidate(): s_2? {
        val pointerScope = this
        var event = c(l.Main)
        while (true) {
            val changes = event.a
            if (changes.isEmpty()) {
                // Reached only when the list is empty, so indexing throws instead of returning a
                // change.
                return changes[0]
            }
            if (changes.all { r_2.b(it) }) {
                return changes[0]
            }

            val anyStale = changes.any { change ->
                // PointerInputChange.isConsumed, whose internals (the change's consumed link and the
                // change it delegates to) R8 had inlined here.
                val notConsumed = !change.b()
                !notConsumed || r_2.g(change, pointerScope.X.q0, pointerScope.d())
            }
            // If any change is consumed or out of bounds, the search ends and no candidate is
            // returned.
            if (anyStale) return null

            val finalEvent = c(l.Final)
            val hasFlagged = finalEvent.a.any { it.b() }
            if (hasFlagged) return null
            event = c(l.Main)
        }
    }
}
