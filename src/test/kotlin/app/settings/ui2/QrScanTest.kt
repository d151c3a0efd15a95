/*
 * Writes PNG frames with AWT and BoofCV and points CameraProviderHandle's frame source at the
 * file. It then runs CameraPreviewTask with a single-thread analysis executor and a
 * TrimAndSubmitContinuation that records the address field's text. The scan helper polls until the
 * field is set or the wait ends, then answers the field, the camera state and the error state.
 * With a code for "ethereum:0x…", the field gets the bare address while the camera state keeps the
 * whole text. Without a code, the preview's frame size shows that frames arrived, and all three
 * answers stay null.
 */
package app.settings.ui2

import android.app.Application
import androidx.camera.view.PreviewView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.Lifecycle
import app.wallet.TrimAndSubmitContinuation
import boofcv.alg.fiducial.qrcode.QrCodeEncoder
import boofcv.alg.fiducial.qrcode.QrCodeGeneratorImage
import camera.CameraSource
import com.ixvinia.app.TestLifecycleOwner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import provider.CameraProviderHandle
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/**
 * The scanner's pipeline (CameraPreviewTask's analysis) on frames that the camera stand-in reads from
 * an image file; what it decodes goes on as the wallet's address field takes it (TrimAndSubmitContinuation).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrScanTest {
    /**
     * The lifecycle the camera binds to; it is destroyed after each test.
     */
    private val owner = TestLifecycleOwner()

    @After
    fun closeCamera() {
        // Lifecycle first, then unbinding, then the frame source, so the next test starts with no
        // camera bound and no file set.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        CameraProviderHandle.getInstance(null).get().lifecycleProvider.unbindAll()
        CameraProviderHandle.setFrameSource(null)
    }

    /** A grey frame, with the QR code of [text] in it when there is one. */
    private fun frame(text: String?): File {
        val image = BufferedImage(520, 440, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        // A light grey fill that frames the dark and light modules of the code.
        g.color = java.awt.Color(200, 200, 200)
        g.fillRect(0, 0, image.width, image.height)
        g.dispose()
        if (text != null) {
            // Each QR module is drawn as 8 px in a grey image.
            val code = QrCodeGeneratorImage(8).apply { render(QrCodeEncoder().addAutomatic(text).fixate()) }.gray
            for (y in 0 until code.height) for (x in 0 until code.width) {
                val v = code.get(x, y)
                // Copies the grey value into all three channels at an offset of 40 px: v = 255
                // gives 0xFFFFFF (white) and v = 0 gives black.
                image.setRGB(x + 40, y + 40, (v shl 16) or (v shl 8) or v)
            }
        }
        return File.createTempFile("frame", ".png").also { ImageIO.write(image, "png", it); it.deleteOnExit() }
    }

    /**
     * Kept in a field so a test can read the preview's last frame size after the scan.
     */
    private lateinit var preview: PreviewView

    /** Runs the preview task on [frame] for up to [waitMillis]; answers the address field's text, the camera state, the error. */
    private fun scan(frame: File, waitMillis: Long): Triple<String?, Any?, Any?> {
        CameraProviderHandle.setFrameSource(frame)
        val context = RuntimeEnvironment.getApplication()
        val cameraState = mutableStateOf<Any?>(null)
        val errorState = mutableStateOf<Any?>(null)
        var field: String? = null
        // Haptics that do nothing.
        val haptics = object : HapticFeedback { override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {} }
        // The continuation's text lands in field; anything other than a String would fail the
        // cast.
        val onResult = TrimAndSubmitContinuation(haptics, { text: Any? -> field = text as String }, null)
        preview = PreviewView(context)
        CameraPreviewTask(mutableStateOf(null), owner, CameraSource.DEFAULT_BACK_CAMERA, preview, cameraState, errorState,
            onResult, Executors.newSingleThreadExecutor(), mutableStateOf(CameraProviderHandle.getInstance(context))).run()
        val end = System.currentTimeMillis() + waitMillis
        // Returns early once a code is decoded; without one, the whole wait (1.5 s in the second
        // test) runs out.
        while (field == null && System.currentTimeMillis() < end) Thread.sleep(50)
        return Triple(field, cameraState.value, errorState.value)
    }

    @Test
    fun aQrCodeInTheFrameLandsInTheAddressField() {
        val (field, seen, error) = scan(frame("ethereum:0x52908400098527886E0F7030069857D2E4169EE7"), 10_000)
        assertEquals("0x52908400098527886E0F7030069857D2E4169EE7", field)
        // The camera state keeps the decoded text with its "ethereum:" prefix, while the field
        // above holds the address alone.
        assertEquals("ethereum:0x52908400098527886E0F7030069857D2E4169EE7", seen)
        assertNull(error)
    }

    @Test
    fun aFrameWithoutACodeLeavesTheScannerWaiting() {
        val (field, seen, error) = scan(frame(null), 1_500)
        // The camera ran (its frames reached the preview), and nothing was decoded.
        assertEquals(listOf(520, 440), preview.lastFrameSize?.toList())
        assertNull(field)
        assertNull(seen)
        assertNull(error)
    }
}
