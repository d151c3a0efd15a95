package app.ui

import kotlinx.coroutines.Job
import tasks.CallSessionTask

/** The side panel's theme: closed or opened. */
enum class AppTheme { Closed, Opened }

/** Runs background work on the app's scope. */
object Background {
    @JvmStatic
    fun launch(task: CallSessionTask): Job = BackgroundTasks.launch(task)
}
