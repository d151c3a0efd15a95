package app.flow

import android.content.Intent
import app.player.ActivityTracker

/** Restarts the app: its launcher activity starts again in a fresh task. */
object AppRestarter {
    @JvmField
    val instance: AppRestarter = this

    @JvmStatic
    fun restart() {
        val context = ActivityTracker.context()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    /**
     * Turns the app lock on (AppDialogs.setPerformLA) or off (app.lock.AppLock.turnOff, which forgets the passcode
     * too), as the lock's switch (ComposeContentLambda kind 0) calls it.
     */
    @JvmStatic
    fun setPerformLA(on: Boolean) {
        if (on) AppDialogs.setPerformLA(true) else app.lock.AppLock.turnOff()
    }
}
