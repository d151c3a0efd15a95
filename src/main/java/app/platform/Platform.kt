package app.platform

import android.content.pm.PackageManager
import app.player.ActivityTracker

/** What the device offers the calls. */
object Platform {
    /** Whether the device has a camera, so that a call can send video. */
    @JvmStatic
    fun supportsVideo(): Boolean = ActivityTracker.context().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
