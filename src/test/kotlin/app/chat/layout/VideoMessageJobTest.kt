/*
 * Covers video messages using Robolectric's media shadows. The first test registers a 5 s duration
 * and a 32 x 18 first frame for the file the picked clip becomes in filesDir. It then attaches and
 * sends the clip, and follows the clip's PlayerHolder in PreviewCache through play, pause, full
 * screen and Close. The second test builds a PlayerHolder over a file that does not open: it has
 * no player, it gets a fallback frame, and an ActionSwitch call leaves its state false. Each test
 * runs between fresh installs.
 */
package app.chat.layout

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.activity.compose.ComposeHost
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.player.PreviewCache
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitNode
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.SimplexApp
import java.io.File
import java.time.Duration
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import startup.Startup

/** A video sent in a chat: its first frame shows in the message, it plays and pauses there and full screen (through the player view's controls). */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class VideoMessageJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aSentVideoShowsItsFrameAndPlaysInTheChatAndFullScreen() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val (activity, host) = AppDriver.start()
        val context = SimplexApp.instance
        // The picked clip is 64 zero bytes, and its duration and frame come only from the shadows
        // registered below.
        val picked = File(context.getExternalFilesDir(null), "clip.mp4").also { it.parentFile!!.mkdirs(); it.writeBytes(ByteArray(64)) }
        // the devices' answers for the file it becomes in the files folder: a 5 s clip whose first frame is 32 x 18
        val stored = File(context.filesDir, "clip.mp4")
        // Registered under the stored file's Uri before the send, so that when the player opens
        // that file it finds this media info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(stored.toURI().toString())), ShadowMediaPlayer.MediaInfo(5000, 0))
        ShadowMediaMetadataRetriever.addFrame(stored.path, 0L, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888))

        click(host, "Bob")
        click(host, "Attach")
        frame(host)
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        click(host, "Send file")
        assertNotNull(awaitNode(host) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("clip.mp4") == true })
        val sent = ChatEngine.chatItems(bob.userId, "direct", AppDriver.onlyContactId(bob.userId)).last()
        assertEquals("clip.mp4", sent["file"]!!.jsonObject["fileName"]!!.jsonPrimitive.content)
        // Exactly one cache entry must have the stored file's Uri as its source; single() fails if
        // there are none or several.
        val holder = PreviewCache.previewCache.values.single { it.source == stored.toURI() }
        // The preview's width is 32, the width of the frame registered for the stored path.
        assertEquals(32, holder.defaultPreview.width)

        click(host, "Play video")
        assertNotNull(awaitText(host, "Pause video"))
        assertTrue(holder.player!!.isPlaying)
        click(host, "Pause video")
        assertNotNull(awaitText(host, "Play video"))
        assertFalse(holder.player!!.isPlaying)

        click(host, "Full screen")
        assertNotNull(awaitText(host, "Close"))
        // the player view's controls (player/ui's ControllerView) go by themselves; a tap on the video brings their play/pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        frame(host)
        // Once the controls have gone, only one Play video label is left.
        assertEquals(1, countText(host, "Play video"))
        // last() takes the latest node described with clip.mp4; a click there brings back the
        // full-screen controls.
        host.click(host.nodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("clip.mp4") == true }.boundsInWindow.center)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        frame(host)
        assertEquals(2, countText(host, "Play video"))
        // With two Play video labels on screen, clickTop is used instead of click.
        AppDriver.clickTop(host, "Play video")
        assertTrue(holder.player!!.isPlaying)
        assertNotNull(awaitText(host, "Pause video"))
        click(host, "Close")
        assertTrue(AppDriver.awaitGone(host, "Close"))
        // Closing the full-screen view also leaves the clip's player stopped.
        assertFalse(holder.player!!.isPlaying)
    }

    /**
     * Counts the nodes whose text list holds an exact match for text.
     */
    private fun countText(host: ComposeHost, text: String) =
        host.nodes().count { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    @Test
    fun aVideoThatDoesNotOpenHasABlankFrameAndDoesNotPlay() {
        val file = File(SimplexApp.instance.filesDir, "broken.mp4").apply { writeText("not a video") }
        // The file does not open, and the frame returned for it is 16 wide.
        val frame = videoFrame(file)
        assertEquals(16, frame.width)
        // The holder is built directly, with no player behind it.
        val holder = app.player.PlayerHolder(file.toURI(), false, frame, 0L)
        assertNull(holder.player)
        // The switch leaves state false, since there is no player to start.
        ActionSwitch(holder, 2).invoke()
        assertFalse(holder.state.value)
    }
}
