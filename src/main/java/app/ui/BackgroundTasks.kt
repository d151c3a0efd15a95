package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Work that a control starts and that outlives the screen it was started from (the app's scope). */
object BackgroundTasks {
    /** Runs [block] in the app's scope (AppDispatchers.scope). */
    @JvmStatic
    fun launch(block: suspend (CoroutineScope) -> Unit): Job = AppDispatchers.scope.launch { block(this) }
}
