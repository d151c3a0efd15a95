package app.ui

import kotlinx.coroutines.CoroutineScope

/** A modal's content scope, as app.ui's callers name it: the shared [ui.ModalScope]. */
typealias ModalScope = ui.ModalScope

/** The app's scope for work that outlives one screen ([AppDispatchers.scope]). */
val appScope: CoroutineScope get() = AppDispatchers.scope

/** Runs [task] on the app's main scope ([ScopeLauncher.launchTask]). */
fun launchTask(task: suspend CoroutineScope.() -> Unit): kotlinx.coroutines.Job = ScopeLauncher.launchTask(task)
