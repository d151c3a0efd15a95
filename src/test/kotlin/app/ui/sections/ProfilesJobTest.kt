/*
 * Edits the active profile's display name from the settings hub and checks the new name both on
 * screen and in ChatEngine. It also checks that a blank name is refused with an alert and the old
 * name kept. A second test deletes the other profile from the hub and checks that the core lists
 * only the active one. Each test runs on a fresh install.
 */
package app.ui.sections

import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.SimplexApp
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

/** The profiles, from the settings hub's ACCOUNT section: the name edited (UserActionHandler, ConfirmAction), another profile deleted (NavigateAction). */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ProfilesJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun theProfilesNameChangesInTheCoreAndANameThatCantStandIsRefusedWithItsAlert() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        click(host, "Settings")
        click(host, "Display name")
        type(host, "Ada King")
        click(host, "Save")
        assertNotNull(awaitText(host, "Ada King"))
        // The core must hold the new name as well, not just the screen.
        assertEquals("Ada King", ChatEngine.activeUser()?.displayName)

        // A blank name stays unsaved: the alert says why, and OK closes it.
        click(host, "Display name")
        type(host, "   ")
        click(host, "Save")
        // Three spaces make an invalid name, so saving raises the alert instead of changing
        // anything.
        assertNotNull(awaitText(host, "Invalid display name"))
        click(host, "OK")
        assertNotNull(awaitText(host, "Ada King"))
        // After OK, both the hub and the core still show "Ada King".
        assertEquals("Ada King", ChatEngine.activeUser()?.displayName)
    }

    @Test
    fun anotherProfileIsDeletedFromTheHubAndTheCoreNoLongerHoldsIt() {
        // Ada is created last and is the active profile, so Grace is the other profile the hub
        // lists and the one the Delete row removes.
        ChatEngine.createActiveUser("Grace")
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        click(host, "Settings")
        assertNotNull(awaitText(host, "Grace"))
        click(host, "Delete")
        assertTrue(awaitGone(host, "Grace"))
        // Only Ada remains in the core's user list, in that exact order and count.
        assertEquals(listOf("Ada Lovelace"), ChatEngine.listUsers().map { it.displayName })
    }
}
