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

object ActionQueueHelper {
    val retryPolicy = ActionSuspendLambda(3, 6, null)

    @JvmStatic
    suspend fun runPendingActions(pointerScope: F_2) {
        var event = pointerScope.c(l.Main)
        while (true) {
            event.a.forEach { it.a() }
            val changes = event.a
            val anyPressed = changes.any { it.d }
            // Keeps pulling Main-pass events until no change reports pressed.
            if (!anyPressed) break
            event = pointerScope.c(l.Main)
        }
    }

    /** The resumable step of [selectFirstCandidate] (ContinuationState resumes it). */
    @JvmStatic
    suspend fun process(pointerScope: F_2): s_2? = selectFirstCandidate(pointerScope)

    @JvmStatic
    suspend fun selectFirstCandidate(pointerScope: F_2): s_2? {
        var event = pointerScope.c(l.Main)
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
                // The link is created on first use and initially points back at the change itself.
                if (change.p == null) {
                    val link = d3.t_2(19, false)
                    link.T = change
                    change.p = link
                }
                // A change with no earlier link resolves to itself, so its own consumed flag is
                // tested.
                val originChange = change.p!!.T as s_2
                val notConsumed = if (originChange.o != null) !originChange.o!!.m else !originChange.m
                !notConsumed || r_2.g(change, pointerScope.X.q0, pointerScope.d())
            }
            // If any change is consumed or out of bounds, the search ends and no candidate is
            // returned.
            if (anyStale) return null

            val finalEvent = pointerScope.c(l.Final)
            val hasFlagged = finalEvent.a.any { it.b() }
            if (hasFlagged) return null
            event = pointerScope.c(l.Main)
        }
    }
}
