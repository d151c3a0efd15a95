/*
 * Holds every argument that forwardItems needs so the call can run later from a suspending
 * context. invoke passes them through in order and appends true. Each invocation repeats the call
 * with the same captured values.
 */
package app.chat.ui

import app.listener.ListenerHolder
import app.model.AccountRepository
import app.model.Album
import app.model.AppSettings

internal class ForwardItemsAction(
  private val scope: ListenerHolder,
  private val state: F0.Z_2<Any?>,
  private val flagA: F0.Z_2<Any?>,
  private val flagB: F0.Z_2<Any?>,
  private val flagC: F0.Z_2<Any?>,
  private val flagD: F0.Z_2<Any?>,
  private val flagE: F0.Z_2<Any?>,
  private val repo: Album,
  private val client: AccountRepository,
  private val config: AppSettings,
  private val ids: Set<*>
) {
  suspend operator fun invoke() {
    forwardItems(
      scope,
      state,
      flagA,
      flagB,
      flagC,
      flagD,
      flagE,
      repo,
      client,
      config,
      ids,
      true
    )
  }
}
