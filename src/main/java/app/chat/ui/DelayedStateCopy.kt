/*
 * Copies a Boolean state into another, passing true only if the source still holds it after one
 * second.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayedStateCopy(sourceState: MutableState<Boolean>, targetState: MutableState<Boolean>) {
  targetState.value = if (sourceState.value) {
    delay(1000L)
    sourceState.value
  } else {
    false
  }
}
