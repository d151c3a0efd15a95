package app.platform

import android.content.pm.PackageManager
import app.player.ActivityTracker

/** What the device offers the calls. */
object Platform {
    /** This platform, as the settings panel reads it (Platform.current.isCompact()). */
    @JvmStatic val current: Platform get() = this

    /** Whether the window is narrow (under 600 dp wide). */
    fun isCompact(): Boolean = ActivityTracker.current().resources.configuration.screenWidthDp < 600

    /** Whether the window is wide (840 dp or more). */
    fun isLarge(): Boolean = ActivityTracker.current().resources.configuration.screenWidthDp >= 840

    /** Whether the device has a camera, so that a call can send video. */
    @JvmStatic
    fun supportsVideo(): Boolean = ActivityTracker.context().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
