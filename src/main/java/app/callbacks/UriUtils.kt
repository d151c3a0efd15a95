package app.callbacks

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.player.ActivityTracker

/** Helpers shared by the app's screens, written with the members that callers use. */
object UriUtils {
    /**
     * The widest a chat item may be, in dp: the window's width (tall images of a chat item take
     * three quarters of it).
     */
    @JvmStatic
    fun maxChatDn(): Dp {
        val metrics = ActivityTracker.context().resources.displayMetrics
        return (metrics.widthPixels / metrics.density).dp
    }
}
