package app.model

import kotlinx.coroutines.CoroutineScope

// What the startup job (StartupDelayJob.kt) runs on the main dispatcher, and what the progress
// collector (ProgressCollector.kt) delivers to.

/**
 * The start's step that touches UI state, so it runs on the main thread: reads the core's
 * profiles into AppSettings.users / currentUser and, when there is a current profile, its chats
 * into AccountRepository.chats.
 */
val mainThreadStep: suspend CoroutineScope.() -> Unit = {
  AppSettings.loadUsers()
  if (AppSettings.currentUser.value != null) {
    AccountRepository.refreshState()
  }
}

/** The latest progress update that a ProgressCollector delivered; null until one came. */
val AccountRepository.progress: androidx.compose.runtime.MutableState<Any?> get() = progressState

private val progressState: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)

/** Takes a progress update: it becomes the latest one (older ones are replaced). */
fun AccountRepository.response(update: Any?) {
  progressState.value = update
}
