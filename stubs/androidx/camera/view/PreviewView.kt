// Stand-in for androidx.camera:camera-view (androidx.camera.view.PreviewView), an AndroidX AAR that is
// not served: the view that shows the camera preview. Its surface provider keeps the last frame the
// camera stand-in (provider.CameraProviderHandle) showed on it.
package androidx.camera.view

import android.content.Context
import android.view.View
import androidx.camera.core.ImageProxy
import camera.PreviewBuilder

class PreviewView(context: Context) : View(context) {
    /** Size of the last frame shown (width, height), or null before the first one. */
    @Volatile var lastFrameSize: IntArray? = null
        private set

    private val provider = PreviewBuilder.SurfaceProvider { frame -> lastFrameSize = intArrayOf(frame.getWidth(), frame.getHeight()) }

    fun getSurfaceProvider(): PreviewBuilder.SurfaceProvider = provider

    /** How the preview is fitted into the view; kept only. */
    var scaleType: ScaleType = ScaleType.FILL_CENTER

    /** Which surface the preview is drawn on; kept only. */
    var implementationMode: ImplementationMode = ImplementationMode.PERFORMANCE

    enum class ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    enum class ImplementationMode { PERFORMANCE, COMPATIBLE }
}
