/*
 * Loads an album's data through the repository and then refreshes a shared set of Compose states
 * and a selection. The run method does three steps in a fixed order: it loads, then it updates the
 * states through ListStateUtils, then it publishes to the launcher for the same scope.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.Album
import app.model.AppSettings
import app.model.Contact
import app.model.NoOpListener

class LoadSectionCoroutine(
    private val repository: AccountRepository,
    private val params: Album,
    private val scope: Contact,
    private val launcher: AppSettings,
    private val stateA: MutableState<Any?>,
    private val enabled: Boolean,
    private val stateB: MutableState<Any?>,
    private val stateC: MutableState<Any?>,
    private val listener: ListenerHolder,
    private val stateD: MutableState<Any?>,
    private val stateE: MutableState<Any?>,
    private val selection: MutableState<Any?>,
    private val selectedIds: Set<Any?>
) {
    suspend fun run() {
        repository.load(params.albumId, scope)
        // Every held state, the enabled flag, the listener, the launcher and the selection set are
        // passed on unchanged, with false as the last argument; this runs only after load returns.
        ListStateUtils.update(
            stateA,
            enabled,
            stateB,
            stateC,
            listener,
            launcher,
            stateD,
            stateE,
            selection,
            selectedIds,
            false
        )
        // The same scope given to load is used here, so the publish targets that contact.
        launcher.publish(scope, NoOpListener(0))
    }
}
