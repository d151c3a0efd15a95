/*
 * Drives the conversation screen with a real touch drag and checks that the floating day label
 * appears while the list scrolls. Bob's profile sends thirty notes so that the list is taller than
 * the 780dp screen; then Alice is made active and opens the chat. The label is found by its text,
 * today's date in the medium localized format. The drag presses on the newest bubble and moves
 * down in twelve steps, drawing a frame after each one, and the test passes if any frame showed
 * the date.
 */
package app.chat.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.SimplexApp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/** The conversation's floating date: while its list scrolls, the day of the row at the top edge (DateResolver) shows over it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class FloatingDateJobTest {
    /**
     * Each test begins on a reset install with startup run, so AppDriver.start has an app to open.
     */
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aScrollingListShowsTheDayOfItsTopRow() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        for (i in 1..30) ChatEngine.sendMessage(bob.userId, "direct", AppDriver.onlyContactId(bob.userId), "note $i")
        // Makes Alice the active profile before the UI starts, so the chat list opens on her chat
        // with Bob.
        ChatEngine.setActiveUser(alice.userId)
        val host = AppDriver.start().second
        // Every note was sent today, so the floating label must read today's date in this medium
        // localized form.
        val today = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(LocalDate.now())
        // Counts the nodes whose text includes today's date; a count of zero means no date label
        // is on screen.
        fun days() = host.nodes().count { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == today } == true }

        click(host, "Bob")
        assertNotNull(awaitText(host, "note 30"))
        // the oldest row, which the list's own separator stands over, is out of view
        assertEquals(0, days())
        // the newest bubble: the lowest of its texts (the chat list beneath shows it too)
        val start = host.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "note 30" } == true }
            .maxBy { it.boundsInWindow.top }.boundsInWindow.center
        // The press starts on the newest bubble's centre. Moving the finger down from there drags
        // the list toward older rows, which makes it scroll.
        host.scene.sendPointerEvent(PointerEventType.Press, start, type = PointerType.Touch)
        var shown = false
        // Twelve steps of 30px move the finger 360px in all. Each step draws a frame and waits
        // about one frame's time, so a label that shows only during the scroll can be caught in
        // some frame.
        for (step in 1..12) {
            host.scene.sendPointerEvent(PointerEventType.Move, start + Offset(0f, step * 30f), type = PointerType.Touch)
            frame(host)
            Thread.sleep(16)
            // Once any frame has shown the date the flag stays true, since the label may be gone
            // again by the last step.
            shown = shown || days() > 0
        }
        // Releases at the last position, 360px below the start, which ends the gesture.
        host.scene.sendPointerEvent(PointerEventType.Release, start + Offset(0f, 360f), type = PointerType.Touch)
        frame(host)
        // Only the sighting during the drag is asserted, not what is on screen after the release.
        assertTrue(shown)
    }
}
