// Stand-in for androidx.camera:camera-lifecycle's ProcessCameraProvider (an AndroidX AAR that is not
// served) and for the camera device behind it, as app/settings/ui2/CameraPreviewTask.java calls it.
// The device is an image file that a run gives with setFrameSource(file): while use cases are bound,
// it decodes that file into a YUV_420_888 frame (luminance plane; the chroma planes are flat grey)
// every FRAME_INTERVAL_MS, shows it on the preview and hands it to the frame analysis. With no source
// the camera is open but delivers nothing.
package provider

import androidx.camera.core.ImageProxy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import camera.AnalysisUseCase
import camera.CameraSource
import camera.CameraUseCase
import camera.PreviewBuilder
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.imageio.ImageIO

class CameraProviderHandle private constructor() {
    /** The lifecycle side of the provider: what it has bound. */
    inner class LifecycleProvider {
        fun unbindAll() = synchronized(this@CameraProviderHandle) {
            streaming?.cancel(false)
            streaming = null
            bound.clear()
        }
    }

    @JvmField val lifecycleProvider = LifecycleProvider()
    private val bound = ArrayList<CameraUseCase>()
    private var streaming: ScheduledFuture<*>? = null

    /** Binds the use cases to the owner's lifecycle and starts the frames (camera permission is the caller's to ask). */
    fun bindToLifecycle(owner: LifecycleOwner, source: CameraSource, vararg useCases: CameraUseCase?) = synchronized(this) {
        check(owner.lifecycle.currentState != Lifecycle.State.DESTROYED) { "Cannot bind to a destroyed lifecycle" }
        for (useCase in useCases) if (useCase != null && useCase !in bound) bound.add(useCase)
        if (streaming == null) {
            streaming = clock.scheduleWithFixedDelay({ nextFrame(owner) }, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS)
        }
    }

    private val inFlight = AtomicBoolean(false)

    private fun nextFrame(owner: LifecycleOwner) {
        val file = frameSource ?: return
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) { lifecycleProvider.unbindAll(); return }
        // Latest-frame strategy: no new frame while the analyzer still holds the last one.
        if (!inFlight.compareAndSet(false, true)) return
        val useCases = synchronized(this) { ArrayList(bound) }
        try {
            for (useCase in useCases) if (useCase is PreviewBuilder) useCase.surfaceProvider?.show(decode(file) { })
            val analysis = useCases.filterIsInstance<AnalysisUseCase>().firstOrNull()
            if (analysis == null || !analysis.deliver(decode(file) { inFlight.set(false) })) inFlight.set(false)
        } catch (e: Exception) {
            inFlight.set(false)
            android.util.Log.d("SIMPLEX", "camera stand-in: " + e.localizedMessage)
        }
    }

    private class Plane(private val data: ByteBuffer, private val rowStride: Int, private val pixelStride: Int) : ImageProxy.PlaneProxy {
        override fun getBuffer(): ByteBuffer = data.duplicate()
        override fun getRowStride(): Int = rowStride
        override fun getPixelStride(): Int = pixelStride
    }

    private class Frame(private val width: Int, private val height: Int, private val planes: Array<ImageProxy.PlaneProxy>, private val onClose: () -> Unit) : ImageProxy {
        private val closed = AtomicBoolean(false)
        override fun getWidth(): Int = width
        override fun getHeight(): Int = height
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = planes
        override fun close() { if (closed.compareAndSet(false, true)) onClose() }
    }

    companion object {
        const val FRAME_INTERVAL_MS = 100L

        @Volatile private var frameSource: File? = null
        private val instance = CameraProviderHandle()
        private val clock: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "camera-stand-in").apply { isDaemon = true } }

        /** ProcessCameraProvider.getInstance(context): the provider, already available. */
        @JvmStatic fun getInstance(context: Any?): ListenableFuture<CameraProviderHandle> = Futures.immediateFuture(instance)

        /** The image file the camera sees from now on (null: the camera sees nothing). */
        @JvmStatic fun setFrameSource(file: File?) { frameSource = file }

        /** Decodes the image file into a frame: BT.601 luminance in the first plane, flat chroma planes. */
        private fun decode(file: File, onClose: () -> Unit): ImageProxy {
            val image = ImageIO.read(file) ?: throw IllegalArgumentException("Not an image: $file")
            val w = image.width
            val h = image.height
            val luma = ByteArray(w * h)
            for (y in 0 until h) for (x in 0 until w) {
                val rgb = image.getRGB(x, y)
                val v = (299 * (rgb shr 16 and 0xFF) + 587 * (rgb shr 8 and 0xFF) + 114 * (rgb and 0xFF)) / 1000
                luma[y * w + x] = v.toByte()
            }
            val chroma = ByteArray(((w + 1) / 2) * ((h + 1) / 2)) { 128.toByte() }
            val planes = arrayOf<ImageProxy.PlaneProxy>(
                Plane(ByteBuffer.wrap(luma), w, 1),
                Plane(ByteBuffer.wrap(chroma), (w + 1) / 2, 1),
                Plane(ByteBuffer.wrap(chroma.copyOf()), (w + 1) / 2, 1),
            )
            return Frame(w, h, planes, onClose)
        }
    }
}
