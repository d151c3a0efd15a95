package app.chat.layout

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import java.io.File
import java.time.Duration
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource
import startup.Startup

/**
 * A voice message: recorded from the composer (MediaRecorder) for 3 s and sent; the contact's chat
 * shows it with its length, and once received it plays with its progress and pauses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class VoiceMessageJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aRecordedVoiceMessageIsSentWithItsLengthAndTheContactPlaysAndPausesIt() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val host = AppDriver.start().second

        click(host, "Bob")
        click(host, "Record voice")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        click(host, "Send voice")
        assertNotNull(awaitText(host, "0:03"))
        val received = ChatEngine.chatItems(bob.userId, "direct", AppDriver.onlyContactId(bob.userId)).last()
        val content = received["content"]!!.jsonObject["msgContent"]!!.jsonObject
        assertEquals("voice", content["type"]!!.jsonPrimitive.content)
        assertEquals(3, content["duration"]!!.jsonPrimitive.int)

        // Bob's side: receive the file, then play and pause it (the player device knows a 3 s clip at the saved path).
        click(host, "Back")
        click(host, "Alice")
        AppDriver.clickTop(host, "Bob")
        AppDriver.awaitNode(host) { ChatEngine.activeUser()?.userId == bob.userId }
        click(host, "Alice")
        val name = received["file"]!!.jsonObject["fileName"]!!.jsonPrimitive.content
        click(host, "\uD83D\uDCCE $name")
        assertNotNull(awaitText(host, "Saved"))
        val path = ChatEngine.chatItems(bob.userId, "direct", AppDriver.onlyContactId(bob.userId)).last()["file"]!!.jsonObject["fileSource"]!!.jsonObject["filePath"]!!.jsonPrimitive.content
        val saved = File(SimplexApp.instance.filesDir, path)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        click(host, "Play")
        assertNotNull(awaitText(host, "Pause"))
        // the slider follows the playing
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertNotNull(AppDriver.awaitNode(host) { (it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current ?: 0f) >= 1000f })
        click(host, "Pause")
        assertNotNull(awaitText(host, "Play"))
        // played on to its end, it stands at its start again for the next Play
        click(host, "Play")
        assertNotNull(awaitText(host, "Pause"))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        assertNotNull(awaitText(host, "Play"))
        assertNotNull(AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current == 0f })
    }
}
