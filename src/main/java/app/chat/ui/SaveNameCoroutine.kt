/*
 * Schedules a name save through RetryScheduler, then sets nameState to the name, but only once
 * schedule returns without throwing.
 */
package app.chat.ui

import app.chat.ui2.RetryScheduler
import app.model.AccountRepository
import app.model.Album
import F0.Z_2
import kotlinx.coroutines.CoroutineScope

class SaveNameCoroutine(
  val repo: AccountRepository,
  val peer: Album,
  val name: String,
  val nameState: Z_2<String>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    RetryScheduler.schedule(repo, peer, name)
    nameState.value = name
  }
}
