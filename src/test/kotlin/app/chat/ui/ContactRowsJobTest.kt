package app.chat.ui

import app.ui.DialogController
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.clickTop
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shell.Panel
import startup.Startup

/**
 * A contact's info rows of the first commit (AppRestarter kind 0), in the info opened by the chat's
 * name: the servers of the connection as the core answers them, and Open chat back to the chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ContactRowsJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        Panel.left.closeAll()
        DialogController.main.clear()
        AppDriver.freshInstall()
    }

    @Test
    fun aContactsInfoShowsItsServersAndOpensItsChat() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        clickTop(host, "Bob")
        assertNotNull(awaitText(host, "Save name"))
        // the connection's servers, as the engine stand-in answers the contact's info
        assertNotNull(awaitText(host, "Receiving via"))
        assertNotNull(awaitText(host, "smp://chatcore.local"))

        click(host, "Open chat")
        assertTrue(awaitGone(host, "Save name"))
        assertNotNull(awaitText(host, "Back"))
    }
}
