/*
 * Loads the album's data through the repository with the request, then passes every held state and
 * value to FlagsHolder.update with false as the last argument.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.Album
import app.model.AppSettings
import app.model.LoadRequest
import app.ui.FlagsHolder

class ReloadCoroutine(
    val repository: AccountRepository,
    val options: Album,
    val request: LoadRequest,
    val batch: MutableState<Any?>,
    val flag: Boolean,
    val listener: MutableState<Boolean>,
    val itemId: MutableState<Long?>,
    val enabled: ListenerHolder,
    val index: AppSettings,
    val selected: MutableState<Boolean>,
    val session: MutableState<Boolean?>,
    val state: MutableState<ContactHolder?>,
    val param: Set<Any?>
) {
    suspend fun reload() {
        // update runs only after load returns, and an exception from load skips it.
        repository.load(options.id, request)
        FlagsHolder.update(batch, flag, listener, itemId, enabled, index, selected, session, state, param, false)
    }
}
