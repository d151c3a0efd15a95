package common

import app.ui.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The modal host under the name that package common's callers use (its dismiss() closes the top modal). */
typealias ModalHandler = app.ui.DialogHost

/** Launches [block] on the app's background dispatcher (AppDispatchers.launchBackground). */
fun launchBackground(block: suspend CoroutineScope.() -> Unit): Job = AppDispatchers.launchBackground(block)
