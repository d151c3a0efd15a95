package app.model

import app.flow.ActivityFinishAction
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.Continuation

/** What follows a restore of the data files (AppSettings.restore): the app starts again on the restored files. */
object RestoreCallback {
    /** The restore ended ([error] null: it succeeded): the app restarts, as the settings' restart does. */
    @Suppress("UNCHECKED_CAST")
    fun onDone(error: Any?) {
        if (error == null) (ActivityFinishAction(null as Continuation<Any?>?) as Function2<Any?, Any?, Any?>).invoke(GlobalScope, null)
    }
}
