package android.support.v4.media.session

import app.ui.AppDispatchers

/** Posting helpers of the chat's delayed actions (DelayedAction2). */
object SessionHelpers {
    /** Runs [action] later on the main thread, after the work that runs now. */
    @JvmStatic
    fun postDelayed(action: () -> Any?) = AppDispatchers.post { action() }
}
