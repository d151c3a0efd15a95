// Stand-in for androidx.camera:camera-core (an AndroidX AAR that is not served) under the names that
// app/settings/ui2/CameraPreviewTask.java gives it: CameraUseCase = UseCase, PreviewBuilder = Preview,
// AnalysisUseCase = ImageAnalysis (AnalyzerHolder = its analyzer wrapper), CameraSource =
// CameraSelector. Frames come from provider.CameraProviderHandle (the device stand-in).
package camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import cameraconfig.AnalysisConfig
import cameraconfig.CameraConfig
import java.util.concurrent.Executor

/** A use case that a camera provider binds to a lifecycle. */
abstract class CameraUseCase

/** Which camera to open. */
class CameraSource(@JvmField val lensFacing: Int) {
    companion object {
        const val LENS_FACING_BACK = 1
        @JvmField val DEFAULT_BACK_CAMERA = CameraSource(LENS_FACING_BACK)
    }
}

/** The preview use case: shows each frame on the surface provider that is set. */
class PreviewBuilder(@JvmField val config: CameraConfig) : CameraUseCase() {
    fun interface SurfaceProvider {
        fun show(frame: ImageProxy)
    }

    @JvmField var targetRotation: Int = ROTATION_DEFAULT
    @Volatile var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    companion object {
        /** Surface.ROTATION_0. */
        const val ROTATION_DEFAULT = 0
    }
}

/** Holds the analyzer and the executor it runs on; frames go through it while it is set. */
class AnalyzerHolder {
    @JvmField val lock = Any()
    @JvmField var analyzer: ImageAnalysis.Analyzer? = null
    @JvmField var executor: Executor? = null
}

/** The frame analysis use case. */
class AnalysisUseCase(@JvmField val config: AnalysisConfig) : CameraUseCase() {
    @JvmField val lock = Any()
    @JvmField val analyzerHolder: AnalyzerHolder? = AnalyzerHolder()
    @JvmField var analyzer: ImageAnalysis.Analyzer? = null
    @JvmField var executor: Executor? = null
    @Volatile var active = false
        private set

    /** The use case starts taking frames. */
    fun notifyActive() {
        active = true
    }

    /**
     * Hands one frame to the analyzer on its executor (the holder's, else the use case's own); returns
     * false, closing the frame, when no analyzer is set or the use case is not active.
     */
    fun deliver(frame: ImageProxy): Boolean {
        var target: ImageAnalysis.Analyzer? = null
        var runner: Executor? = null
        synchronized(lock) {
            val holder = analyzerHolder
            if (holder != null) synchronized(holder.lock) { target = holder.analyzer; runner = holder.executor }
            if (target == null) { target = analyzer; runner = executor }
        }
        val chosen = target
        if (!active || chosen == null) { frame.close(); return false }
        val run = runner
        if (run == null) chosen.analyze(frame) else run.execute { chosen.analyze(frame) }
        return true
    }
}
