/*
 * Schedules two tokens on a DelayedTaskScheduler that posts through a main-looper Handler. The
 * clock is advanced with Robolectric's idleFor, and the stop callback records each token's workId
 * with the reason it receives.
 */
package app.scheduler

import android.os.Handler
import android.os.Looper
import app.runtime.RunnableScheduler
import work.SchedulerToken
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scheduler's delayed stop (after 90 minutes, reason 3) and its cancel. */
@RunWith(RobolectricTestRunner::class)
class DelayedTaskSchedulerRulesTest {
    private val stopped = ArrayList<Pair<String, Int>>()
    private val scheduler = DelayedTaskScheduler(RunnableScheduler(Handler(Looper.getMainLooper()))) { token, reason ->
        stopped.add(token.workId to reason)
    }

    @Test
    fun aScheduledTokenIsStoppedAfterNinetyMinutesUnlessCancelled() {
        val kept = SchedulerToken("kept")
        val cancelled = SchedulerToken("cancelled")
        scheduler.schedule(kept)
        scheduler.schedule(cancelled)
        // 89 minutes is still short of the 90-minute delay, so nothing has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(89))
        assertEquals(emptyList<Pair<String, Int>>(), stopped)
        scheduler.cancel(cancelled)
        // Cancelling the same token a second time must not throw.
        scheduler.cancel(cancelled)
        // 89 + 2 = 91 minutes passes the delay, and only the uncancelled token stops, with reason
        // 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertEquals(listOf("kept" to 3), stopped)
    }
}
