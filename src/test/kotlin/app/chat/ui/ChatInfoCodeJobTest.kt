package app.chat.ui

import app.ui.DialogController
import chatcore.ChatEngine
import chatcore.contactCode
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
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

/**
 * A contact's info, opened by the chat's name in its top bar through the first commit's loader
 * (fileTransferCoroutine, ModalViewContent): it shows the connection's security code, the same
 * code that the contact's side has; Back closes the info.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ChatInfoCodeJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        DialogController.main.clear()
        AppDriver.freshInstall()
    }

    @Test
    fun aContactsInfoShowsTheSecurityCodeOfBothEnds() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val code = ChatEngine.contactCode(alice.userId, AppDriver.onlyContactId(alice.userId))
        assertEquals(code, ChatEngine.contactCode(bob.userId, AppDriver.onlyContactId(bob.userId)))
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        AppDriver.clickTop(host, "Bob")
        assertNotNull(awaitText(host, "Security code: $code"))
        assertNotNull(awaitText(host, "Save name"))

        AppDriver.clickTop(host, "Back")
        assertTrue(awaitGone(host, "Security code: $code"))
    }
}
