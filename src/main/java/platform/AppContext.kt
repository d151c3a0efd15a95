package platform

import android.content.Context
import app.player.ActivityTracker

/** The application's context, under the name that package platform's callers use. */
object AppContext {
    @JvmStatic
    fun get(): Context = ActivityTracker.context()
}
