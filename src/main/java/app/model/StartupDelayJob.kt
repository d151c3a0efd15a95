/*
 * Coroutine block that runs mainThreadStep on the main dispatcher, suspending until it completes.
 */
package app.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

val startupDelayJob: suspend CoroutineScope.() -> Unit = {
  withContext(Dispatchers.Main, mainThreadStep)
}
