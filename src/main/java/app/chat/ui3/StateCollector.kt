/*
 * Suspend function object that reads the current value of source as a LoadState and passes it,
 * with target, to collectLoadState.
 */
package app.chat.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateCollector(
  private val target: MutableState<Any?>,
  private val source: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    collectLoadState(target, source.value as LoadState)
  }
}
