package cameraaccess

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

/** A failure to reach the cameras. */
class CameraAccessError(cause: Throwable?) : Exception(cause)

/** Android's [CameraManager], with its failures as [CameraAccessError]. */
class CameraManagerWrapper(private val manager: CameraManager) {
    fun getCameraIdList(): Array<String> = try {
        manager.cameraIdList
    } catch (e: CameraAccessException) {
        throw CameraAccessError(e)
    }
}
