/*
 * Robolectric tests of ControllerView's show and hide timing, driven by advancing the main
 * looper's clock. Each ControllerView is created in a fresh activity with its showTimeoutMs set
 * before it becomes the content view. The tests read controlsVisibility.state and the view's
 * visibility after set spans of time.
 */
package player.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The player controls' show and hide rules (ControllerVisibility): the timed hide in two steps, no timeout, a show during a hide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ControllerRulesTest {
    private fun controls(timeoutMs: Int): ControllerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return ControllerView(activity).also { it.showTimeoutMs = timeoutMs; activity.setContentView(it) }
    }

    /**
     * idleFor moves the main looper's clock forward by the given time and runs every task that
     * falls due within it.
     */
    private fun after(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun theControlsHideTheMainBarAfterTheTimeoutThenTheProgressAndStayWithoutATimeout() {
        val timed = controls(3000).apply { show() }
        // Worked timeline for a 3000 ms timeout: at 2900 ms the state is still 0; at 3500 ms it is
        // 1; at 5500 ms it is 2 and the view is GONE.
        after(2900)
        assertEquals(0, timed.controlsVisibility.state)
        after(600)
        assertEquals(1, timed.controlsVisibility.state)
        after(2000)
        assertEquals(2, timed.controlsVisibility.state)
        assertEquals(View.GONE, timed.visibility)

        // With a timeout of 0, no hide happens even after 10 seconds.
        val kept = controls(0).apply { show() }
        after(10_000)
        assertEquals(0, kept.controlsVisibility.state)
        assertEquals(View.VISIBLE, kept.visibility)
    }

    @Test
    fun aShowWhileTheControlsHideShowsThemOnceTheHideEnds() {
        val controls = controls(5000)
        // hide on controls that were never shown puts them straight into state 3. A show during
        // that state is not lost: within 600 ms the controls end in state 0 and are visible.
        controls.hide()
        assertEquals(3, controls.controlsVisibility.state)
        controls.show()
        after(600)
        assertEquals(0, controls.controlsVisibility.state)
        assertEquals(View.VISIBLE, controls.visibility)
    }
}
