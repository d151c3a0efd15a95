package app.support

import android.hardware.camera2.CameraCaptureSession
import java.util.concurrent.Executor

/** CameraCaptureSessionCompat before API 28: the session and the executor that its callbacks run on. */
open class SessionApiBase(@JvmField val session: CameraCaptureSession, @JvmField val executor: Executor?)

/** The options of the image loader that the memory cache service reads (Coil's ImageLoaderOptions). */
typealias SupportConfig = coil.util.ImageLoaderOptions
