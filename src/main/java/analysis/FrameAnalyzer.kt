package analysis

// FrameAnalyzer: the QR scanner's frame analysis (app/settings/ui2/CameraPreviewTask.java sets it on the
// analysis use case). Each camera frame's luminance plane goes through the QR detector; a decoded text
// that differs from the last one handed on (kept in cameraState) is handed to onResult, a suspending
// (String) -> Any? such as app.wallet.TrimAndSubmitContinuation. A failing frame leaves its message in
// errorState. A frame without a code changes nothing.

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import cameraconfig.DetectorParts
import imaging.ByteImage
import kotlinx.coroutines.runBlocking

class FrameAnalyzer(
    @JvmField val cameraState: MutableState<Any?>,
    @JvmField val parts: DetectorParts,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val onResult: Function2<Any?, Any?, Any?>,
) : ImageAnalysis.Analyzer {
    private var gray = ByteImage(1, 1)

    @Suppress("UNCHECKED_CAST")
    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.getPlanes()[0]
            val buffer = plane.getBuffer()
            val width = image.getWidth()
            val height = image.getHeight()
            gray.reshape(width, height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    gray.data[y * width + x] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride())
                }
            }
            for (text in parts.process(gray)) {
                if (text == cameraState.value) continue
                cameraState.value = text
                val handOn = onResult as suspend (String) -> Any?
                runBlocking { handOn(text) }
            }
        } catch (e: Exception) {
            errorState.value = e.localizedMessage
        } finally {
            image.close()
        }
    }
}
