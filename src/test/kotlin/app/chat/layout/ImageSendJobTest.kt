/*
 * Sends a picture from end to end. A PNG is written to the app's external files folder and handed
 * back to the chat's Attach request as the activity result, and then the file is sent. The test
 * checks three things: the sender's message shows an image node whose content description names
 * the file, the recipient's engine holds an image item that is still an offer, and a click on the
 * picture opens the full-screen view with its Close. Each test runs between two fresh installs.
 */
package app.chat.layout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitNode
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.SimplexApp
import java.io.File
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Surface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import startup.Startup

/** A picture attached in a chat goes as an image: the sender's message shows it (MessageContent), and a click shows it full screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ImageSendJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aPickedPictureIsSentAsAnImageAndShowsInTheMessage() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val (activity, host) = AppDriver.start()
        // An 8 x 8 raster encoded as PNG gives real image bytes, so the picture actually decodes.
        val png = Surface.makeRasterN32Premul(8, 8).makeImageSnapshot().encodeToData(EncodedImageFormat.PNG)!!.bytes
        val picked = File(SimplexApp.instance.getExternalFilesDir(null), "photo.png").also { it.parentFile!!.mkdirs(); it.writeBytes(png) }

        click(host, "Bob")
        click(host, "Attach")
        frame(host)
        // The Attach click starts the picker for a result. Robolectric records that request, and
        // the test answers it with RESULT_OK and the file's Uri.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertNotNull(awaitText(host, "photo.png"))
        click(host, "Send file")

        // The picture is found by its content description, because an image has no text to match.
        val shown = awaitNode(host) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("photo.png") == true }
        assertNotNull(shown)
        val offered = ChatEngine.chatItems(bob.userId, "direct", AppDriver.onlyContactId(bob.userId)).last()
        assertEquals("image", offered["content"]!!.jsonObject["msgContent"]!!.jsonObject["type"]!!.jsonPrimitive.content)
        // bob has been offered the file (rcvInvitation) but has not received it yet.
        assertEquals("rcvInvitation", offered["file"]!!.jsonObject["fileStatus"]!!.jsonObject["type"]!!.jsonPrimitive.content)

        // Clicks the centre of the picture's bounds to open it full screen.
        host.click(shown!!.boundsInWindow.center)
        assertNotNull(awaitText(host, "Close"))
    }
}
