package app.chat.layout

import app.model.CIFile
import app.model.CIFileStatus
import app.model.FileProtocol
import app.model.Reaction
import app.model.ReactionTarget
import app.ui.DialogController
import com.ixvinia.app.AppDriver
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of a tap on a message's file (ReactionActionHandler, mode 0): an offered file within its
 * protocol's limit is received, one past it shows the limit and is not; a failed file tells why by
 * its protocol (nothing for a file on this device).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class)
class FileTapRulesTest {
    @Before
    fun fresh() = AppDriver.freshInstall()

    @After
    fun closeDialogs() {
        DialogController.shared.clear()
        AppDriver.freshInstall()
    }

    private fun tap(status: CIFileStatus, protocol: FileProtocol, size: Long): List<ReactionTarget> {
        val received = ArrayList<ReactionTarget>()
        ReactionActionHandler({ received.add(it) }, CIFile(7, "a.jpg", size, null, status, protocol), 0).invoke()
        return received
    }

    @Test
    fun anOfferedFileIsReceivedWithinItsProtocolsLimitOnly() {
        assertEquals(listOf(Reaction(JsonPrimitive(7L))), tap(CIFileStatus.RcvInvitation, FileProtocol.SMP, 1024))
        assertEquals(0, DialogController.shared.contents.value.size)

        assertEquals(emptyList<ReactionTarget>(), tap(CIFileStatus.RcvInvitation, FileProtocol.SMP, 9L * 1024 * 1024))
        assertEquals(1, DialogController.shared.contents.value.size)
        // The same size goes over XFTP.
        assertEquals(1, tap(CIFileStatus.RcvAborted, FileProtocol.XFTP, 9L * 1024 * 1024).size)
    }

    @Test
    fun aFailedFileTellsWhyExceptOnThisDevice() {
        assertEquals(emptyList<ReactionTarget>(), tap(CIFileStatus.RcvError, FileProtocol.LOCAL, 10))
        assertEquals(0, DialogController.shared.contents.value.size)
        tap(CIFileStatus.SndError, FileProtocol.SMP, 10)
        assertEquals(1, DialogController.shared.contents.value.size)
    }
}
