package platform

import android.content.Context
import androidx.work.WorkManager
import app.player.ActivityTracker

/** The application's context, under the name that package platform's callers use. */
object AppContext {
    @JvmStatic
    fun get(): Context = ActivityTracker.context()

    /** The WorkManager of the application that [context] belongs to. */
    @JvmStatic
    fun workManager(context: Context): WorkManager = WorkManager.getInstance(context)
}
