package app.sheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/** app.ui.BackgroundTasks, for the tasks written as classes of (scope, continuation). */
object BackgroundTasks {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(task: (CoroutineScope, Continuation<Unit>) -> Any?): Job =
        app.ui.BackgroundTasks.launch(task as suspend (CoroutineScope) -> Unit)
}
