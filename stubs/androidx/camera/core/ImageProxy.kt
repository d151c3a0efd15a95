// Stand-in for androidx.camera:camera-core (androidx.camera.core.ImageProxy and ImageAnalysis.Analyzer),
// an AndroidX AAR that is not served: a camera frame in YUV_420_888 layout (the first plane is the
// luminance) and the analyzer that frame analysis hands each frame to; the analyzer closes the frame.
package androidx.camera.core

import java.nio.ByteBuffer

interface ImageProxy : AutoCloseable {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getPlanes(): Array<PlaneProxy>

    interface PlaneProxy {
        fun getBuffer(): ByteBuffer
        fun getRowStride(): Int
        fun getPixelStride(): Int
    }
}

object ImageAnalysis {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }
}
