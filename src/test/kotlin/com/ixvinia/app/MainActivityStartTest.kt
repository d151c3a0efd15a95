package com.ixvinia.app

import androidx.activity.compose.ComposeHost
import androidx.activity.compose.composeHost
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.io.File

/**
 * Starts the program as Android starts it (SimplexApp, then MainActivity) and looks at what the
 * activity's window shows. README's start command runs this class; the frame is left in
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
// 360 x 780 dp at xxhdpi (3.0): a 1080 x 2340 px window.
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class MainActivityStartTest {

    @Test
    fun startShowsTheFirstScreenAndSavesItToPng() {
        val host = start()
        assertEquals(1080, host.width)
        assertEquals(2340, host.height)
        // The first screen of a fresh install, once it is composed.
        awaitText(host, WELCOME_TITLE)
        val png = host.savePng(File("target/start.png"))
        assertTrue(png.length() > 0)
    }

    @Test
    fun freshInstallShowsTheFirstOnboardingScreen() {
        val host = start()
        assertNotNull("no node with the text \"$WELCOME_TITLE\"", awaitText(host, WELCOME_TITLE))
        assertNotNull("no node with the text \"$CREATE_PROFILE\"", findText(host, CREATE_PROFILE))
    }

    private fun start(): ComposeHost {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.composeHost ?: error("MainActivity set no content")
    }

    /** Renders frames (and runs what the main looper has queued) until [text] shows, at most 10 s. */
    private fun awaitText(host: ComposeHost, text: String): SemanticsNode? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            host.render()
            findText(host, text)?.let {
                // One more frame after it shows, so an entering animation has started drawing.
                Thread.sleep(300)
                host.render()
                return it
            }
            Thread.sleep(16)
        }
        return null
    }

    private fun findText(host: ComposeHost, text: String): SemanticsNode? = host.nodes().firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    }

    private companion object {
        // The title and the button of the first onboarding step (setup.WelcomeStep, app.flow.Strings).
        const val WELCOME_TITLE = "Welcome"
        const val CREATE_PROFILE = "Create your profile"
    }
}
