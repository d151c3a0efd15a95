package app.chat.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.SimplexApp
import java.io.File
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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

/** A file in a chat: attached through Android's document picker and sent; the other profile receives and saves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class FileJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    private fun fileOf(item: kotlinx.serialization.json.JsonObject) = item["file"]!!.jsonObject

    @Test
    fun aPickedFileIsSentAndTheContactReceivesAndSavesIt() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val (activity, host) = AppDriver.start()
        val picked = File(SimplexApp.instance.getExternalFilesDir(null), "notes.txt").also { it.parentFile!!.mkdirs(); it.writeText("shopping list") }

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        click(host, "Attach")
        frame(host)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertNotNull(awaitText(host, "notes.txt"))
        click(host, "Send file")
        assertNotNull(awaitText(host, "\uD83D\uDCCE notes.txt"))
        val offered = fileOf(ChatEngine.chatItems(bob.userId, "direct", AppDriver.onlyContactId(bob.userId)).last())
        assertEquals("rcvInvitation", offered["fileStatus"]!!.jsonObject["type"]!!.jsonPrimitive.content)

        // Bob, the current profile now (the sidebar's picker), opens the chat and receives the file with a tap
        click(host, "Back")
        click(host, "Alice")
        // the picker sheet's row, drawn over the chat list's row of the same name
        AppDriver.clickTop(host, "Bob")
        AppDriver.awaitNode(host) { ChatEngine.activeUser()?.userId == bob.userId }
        click(host, "Alice")
        click(host, "\uD83D\uDCCE notes.txt")
        assertNotNull(awaitText(host, "Saved"))
        val saved = fileOf(ChatEngine.chatItems(bob.userId, "direct", AppDriver.onlyContactId(bob.userId)).last())
        assertEquals("rcvComplete", saved["fileStatus"]!!.jsonObject["type"]!!.jsonPrimitive.content)
        val path = saved["fileSource"]!!.jsonObject["filePath"]!!.jsonPrimitive.content
        assertEquals("shopping list", File(SimplexApp.instance.filesDir, path).readText())

        // a tap on the saved file opens it in the app that views it, which reads it through its content URI
        while (shadowOf(SimplexApp.instance).nextStartedActivity != null) Unit
        click(host, "\uD83D\uDCCE notes.txt")
        val view = shadowOf(SimplexApp.instance).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/plain", view.type)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertEquals("shopping list", SimplexApp.instance.contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }
}
