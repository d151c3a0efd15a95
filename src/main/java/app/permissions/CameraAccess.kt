package app.permissions

import android.content.Context
import android.content.pm.PackageManager

/** Whether [context]'s device has a camera that a call can capture from. */
class CameraAccess(private val context: Context) {
    fun isAvailable(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
