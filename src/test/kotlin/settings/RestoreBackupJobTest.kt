package settings

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.player.FileUtils
import app.ui.DialogController
import chatcore.ChatEngine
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

/** The hub's "Restore backup" row: FileRestoreAction asks first, then puts the data files back from their ".bak" copies and restarts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class RestoreBackupJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        DialogController.primary.clear()
        AppDriver.freshInstall()
    }

    private fun dataFile(name: String) = File(FileUtils.dataDir, name)

    /** Clicks the nearest node around [text] that takes a click, wherever the scrolled column holds it. */
    private fun clickBelow(host: ComposeHost, text: String) {
        var node: SemanticsNode? = awaitText(host, text) ?: error("no node with the text \"$text\"")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens the hub from the picker, clicks its restore row and confirms; answers the window. */
    private fun restoreFromTheHub(): ComposeHost {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        click(host, "Settings")
        // The row is at the hub's end, below the window: a click as accessibility gives it.
        clickBelow(host, "Restore backup")
        assertTrue(awaitGone(host, "ACCOUNT"))
        assertNotNull(awaitText(host, "Restore backup message."))
        shadowOf(SimplexApp.instance).clearNextStartedActivities()
        click(host, "Restore backup confirm")
        return host
    }

    @Test
    fun confirmedRestorePutsBothDataFilesBackAndStartsTheAppAgain() {
        FileUtils.initialize()
        for (name in listOf(FileUtils.primaryFileName, FileUtils.secondaryFileName)) {
            dataFile(name).writeText("now")
            dataFile("$name.bak").writeText("backup of $name")
        }
        restoreFromTheHub()
        assertEquals("backup of chat.db", dataFile(FileUtils.primaryFileName).readText())
        assertEquals("backup of agent.db", dataFile(FileUtils.secondaryFileName).readText())
        assertNotNull(shadowOf(SimplexApp.instance).nextStartedActivity)
    }

    @Test
    fun aMissingBackupLeavesTheFilesAsTheyAreAndDoesNotRestart() {
        FileUtils.initialize()
        dataFile(FileUtils.primaryFileName).writeText("now")
        dataFile("${FileUtils.primaryFileName}.bak").delete()
        restoreFromTheHub()
        assertEquals("now", dataFile(FileUtils.primaryFileName).readText())
        assertNull(shadowOf(SimplexApp.instance).nextStartedActivity)
    }
}
