/*
 * Drives the profile address flow on a fresh install. A user made in the core is opened from the
 * profile picker and an address is created. The edit sheet's QR code, share action and copy action
 * are each checked against the address the core returns, and the address is then deleted. The QR
 * check renders the window to a PNG, reduces it to grayscale and decodes it with BoofCV's QR
 * detector. A second test checks that the sheet's Save ignores a name already used by another
 * profile but saves one that isn't.
 */
package app.sync

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import boofcv.factory.fiducial.FactoryFiducial
import boofcv.struct.image.GrayU8
import chatcore.ChatEngine
import chatcore.userAddress
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import startup.Startup
import java.io.File
import javax.imageio.ImageIO

/**
 * The profile's own address, from the profile picker: created in the core, shown in the edit sheet
 * (EditSheetContent) with its QR code, shared through the share sheet, copied, deleted from the core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ProfileAddressJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun theAddressIsCreatedShownAsAQrCodeSharedAndDeleted() {
        val ada = ChatEngine.createActiveUser("Ada")
        AppDriver.onboarded()
        val (activity, host) = AppDriver.start()
        click(host, "Ada")
        click(host, "Your address")
        click(host, "Create address")
        assertNotNull(awaitText(host, "Display name"))
        // Read after the sheet appears, so the core should already hold the address; the !! fails
        // if it doesn't.
        val address = ChatEngine.userAddress(ada.userId)!!

        // The sheet's QR code reads back as the address.
        val window = ImageIO.read(host.savePng(File.createTempFile("address", ".png").apply { deleteOnExit() }))
        val gray = GrayU8(window.width, window.height)
        // Keeps only the lowest eight bits of each packed RGB pixel, its blue channel, as the gray
        // value. For dark and light QR modules, that channel alone separates them.
        for (y in 0 until window.height) for (x in 0 until window.width) gray.set(x, y, window.getRGB(x, y) and 0xff)
        val detector = FactoryFiducial.qrcode(null, GrayU8::class.java)
        detector.process(gray)
        // single requires exactly one QR code in the whole window, and its decoded message must
        // equal the core's address.
        assertEquals(address, detector.detections.single().message)

        val share = AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Share") == true }!!
        host.click(share.boundsInWindow.center)
        AppDriver.frame(host)
        // Sharing starts a chooser activity, which Robolectric's shadow records. The address
        // travels as EXTRA_TEXT of the intent wrapped in EXTRA_INTENT.
        val chooser = shadowOf(SimplexApp.instance).nextStartedActivity
        assertEquals(address, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Copy puts the address on the clipboard and says so.
        val copy = AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Copy") == true }!!
        host.click(copy.boundsInWindow.center)
        assertNotNull(awaitText(host, "Address copied"))
        assertEquals(address, SimplexApp.instance.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())

        // Backing out of the sheet leaves a screen that shows the address itself together with a
        // delete action.
        activity.onBackPressed()
        assertTrue(awaitGone(host, "Display name"))
        assertNotNull(awaitText(host, address))
        click(host, "Delete address")
        assertNotNull(awaitText(host, "Create address"))
        assertNull(ChatEngine.userAddress(ada.userId))
    }

    @Test
    fun theSheetSavesTheNamesToTheCoreButNotAnotherProfilesName() {
        // Grace is created first so that another profile's name exists to collide with; Ada,
        // created last, is the profile the app opens.
        ChatEngine.createActiveUser("Grace")
        val ada = ChatEngine.createActiveUser("Ada")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada")
        click(host, "Your address")
        click(host, "Create address")
        assertNotNull(awaitText(host, "Display name"))

        // Another profile's name can't be saved: Save takes no click.
        AppDriver.type(host, "Grace")
        // This click is expected to do nothing, so one frame is rendered and the core's name is
        // read at once rather than waiting for the sheet to close.
        click(host, "Save")
        AppDriver.frame(host)
        assertEquals("Ada", ChatEngine.listUsers().single { it.userId == ada.userId }.displayName)

        AppDriver.type(host, "Ada King")
        click(host, "Save")
        // Save closes the sheet on success, so the test waits for it to disappear before reading
        // the name from the core.
        assertTrue(awaitGone(host, "Display name"))
        assertEquals("Ada King", ChatEngine.listUsers().single { it.userId == ada.userId }.displayName)
    }
}
