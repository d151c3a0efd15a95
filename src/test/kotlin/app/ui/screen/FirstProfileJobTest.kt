/*
 * Opens onboarding's profile step on a fresh install and types into its name field. It checks that
 * whitespace alone offers no Confirm button. It also checks that a real name becomes the one user
 * in ChatEngine before onboarding moves on. Setup and teardown both call freshInstall, so each run
 * begins with no profiles at all.
 */
package app.ui.screen

import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.findText
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/** Onboarding's first profile step, drawn by the first commit's Controller (kind 0). */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class FirstProfileJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aBlankNameOffersNoButtonAndATypedNameBecomesTheFirstProfile() {
        val host = AppDriver.start().second
        click(host, "Create your profile")
        assertNotNull(awaitText(host, "Name"))
        // Three spaces count as a blank name. After one frame, the Confirm button must be absent.
        type(host, "   ")
        AppDriver.frame(host)
        assertNull(findText(host, "Confirm"))
        type(host, "Alice")
        click(host, "Confirm")
        // Onboarding goes on to the notifications step, and the core holds the profile.
        assertNotNull(awaitText(host, "Continue"))
        // Exactly one profile, named Alice, must exist, which also shows that the blank attempt
        // created nothing.
        assertEquals(listOf("Alice"), ChatEngine.listUsers().map { it.displayName })
    }
}
