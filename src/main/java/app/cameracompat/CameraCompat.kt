package app.cameracompat

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import app.support.SessionApiBase
import java.util.concurrent.Executor

/** CameraCharacteristicsCompat: a camera's characteristics, each value read once. */
class CameraInfo(private val characteristics: CameraCharacteristics) {
    private val values = HashMap<CameraCharacteristics.Key<*>, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = synchronized(values) {
        if (values.containsKey(key)) values[key] as T? else characteristics.get(key).also { values[key] = it }
    }
}

/** CameraCaptureSessionCompat from API 28: the platform takes the executor itself. */
class SessionApi28(session: CameraCaptureSession, executor: Executor?) : SessionApiBase(session, executor)

/** CameraDeviceCompat before API 28: the device and the executor that its callbacks run on. */
open class DeviceApiBase(@JvmField val device: CameraDevice, @JvmField val executor: Executor?)

/** CameraDeviceCompat from API 28. */
class DeviceApi28(device: CameraDevice, executor: Executor?) : DeviceApiBase(device, executor)
