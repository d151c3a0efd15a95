package app.platform

import android.content.res.Configuration
import app.player.ActivityTracker

/** How the window that shows the app is turned. */
enum class Orientation { UNDEFINED, PORTRAIT, LANDSCAPE }

/** The orientation of the window now, from the configuration of the shown activity. */
fun windowOrientation(): Orientation =
    when (ActivityTracker.current().resources.configuration.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
        Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
        else -> Orientation.UNDEFINED
    }
