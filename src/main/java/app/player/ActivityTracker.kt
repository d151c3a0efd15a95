package app.player

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the application context and the current activity. The activity is held weakly so a
 * destroyed one is not kept alive; callers check get() for null. Fed by the activity lifecycle
 * callbacks that the Application registers, and by each activity when it is created.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    @JvmField
    val instance: ActivityTracker = this

    /** The last created or resumed activity; empty until the first one is created. */
    @JvmField
    @Volatile
    var currentActivity: WeakReference<Activity> = WeakReference(null)

    @Volatile
    private var application: Context? = null

    @Volatile
    private var resumed: WeakReference<Activity> = WeakReference(null)

    @Volatile
    private var startedCount = 0

    /** Called once from Application.onCreate: keeps the context and follows every activity. */
    @JvmStatic
    fun attach(app: Application) {
        application = app
        app.registerActivityLifecycleCallbacks(this)
    }

    /** An activity registers itself as the current one. */
    @JvmStatic
    fun track(activity: Activity) {
        currentActivity = WeakReference(activity)
        if (application == null) application = activity.applicationContext
    }

    /** The application context. */
    @JvmStatic
    fun context(): Context =
        application ?: currentActivity.get()?.applicationContext
        ?: error("ActivityTracker: no application yet")

    /** The current activity, or the application context when there is none. */
    @JvmStatic
    fun current(): Context = currentActivity.get() ?: context()

    /** True while the current activity is resumed and not finishing. */
    @JvmStatic
    fun isActive(): Boolean {
        val activity = resumed.get() ?: return false
        return activity === currentActivity.get() && !activity.isFinishing
    }

    /** True while any activity of the app is started (visible). */
    @JvmStatic
    fun isForeground(): Boolean = startedCount > 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity)

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        app.lock.AppLock.onBack()
    }

    override fun onActivityResumed(activity: Activity) {
        track(activity)
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed.get() === activity) resumed = WeakReference(null)
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
        // The app goes away when its activity on show stops.
        if (startedCount == 0 || activity === currentActivity.get()) app.lock.AppLock.onAway()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity.get() === activity) currentActivity = WeakReference(null)
    }

    /** Whether the activity in front reports its window's own size: one is shown and it is not in multi-window mode. */
    fun isSupported(): Boolean = currentActivity.get()?.let { !it.isInMultiWindowMode } ?: false
}
