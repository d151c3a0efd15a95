package app.settings.ui2

import android.content.ClipboardManager
import android.content.Intent
import app.model.AccountRepository
import boofcv.factory.fiducial.FactoryFiducial
import boofcv.struct.image.GrayU8
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import startup.Startup
import state.AppCore
import java.io.File
import javax.imageio.ImageIO

/**
 * A new contact by link from the main layout's new chat sheet: one profile creates its one-time
 * link (text, QR code, share intent), the other pastes it and connects; a link the core doesn't
 * know is refused with the core's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class NewContactByLinkJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aLinkSharedByOneProfileConnectsTheOtherAndAnUnknownOneIsRefused() {
        val bob = ChatEngine.createActiveUser("Bob")
        val alice = ChatEngine.createActiveUser("Alice")
        AppDriver.onboarded()
        val host = AppDriver.start().second

        click(host, "New chat")
        click(host, "Create a link")
        click(host, "Share")
        val chooser = shadowOf(SimplexApp.instance).nextStartedActivity
        val link = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertNotNull(awaitText(host, link))
        // Copy link puts it on the clipboard and says so.
        click(host, "Copy link")
        AppDriver.frame(host)
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        assertEquals(link, SimplexApp.instance.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        // The QR code on the window reads back as the link.
        val window = ImageIO.read(host.savePng(File.createTempFile("sheet", ".png").apply { deleteOnExit() }))
        val gray = GrayU8(window.width, window.height)
        for (y in 0 until window.height) for (x in 0 until window.width) gray.set(x, y, window.getRGB(x, y) and 0xff)
        val detector = FactoryFiducial.qrcode(null, GrayU8::class.java)
        detector.process(gray)
        assertEquals(link, detector.detections.single().message)

        click(host, "Close")
        click(host, "Alice")
        click(host, "Bob")
        click(host, "New chat")
        type(host, "not a link")
        click(host, "Connect")
        assertNotNull(awaitText(host, "no such link: not a link"))
        assertTrue(ChatEngine.contacts(bob.userId).isEmpty())

        type(host, link)
        click(host, "Connect")
        // The chat that the connection opens closes the sheet.
        assertTrue(awaitGone(host, "Connect via link"))
        val chat = AccountRepository.chats.value.single()
        assertEquals("Alice", chat.chatInfo.displayName)
        assertEquals(AccountRepository.chatKey(chat), AppCore.currentChatId.value)
        assertEquals("Bob", ChatEngine.contacts(alice.userId).single()["localDisplayName"]!!.jsonPrimitive.content)
    }
}
