/*
 * Suspending wrapper that forwards its arguments to applyChanges, reordering them so the six
 * states come before album, repository and settings. It always passes true as the final argument.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.Album
import app.model.AppSettings
import app.model.Repository

suspend fun applyChangesCoroutine(
    block: B1.O_2,
    album: Album,
    settings: AppSettings,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>,
    thirdState: MutableState<Any?>,
    fourthState: MutableState<Any?>,
    fifthState: MutableState<Any?>,
    sixthState: MutableState<Any?>,
    repo: Repository,
    ids: Set<Long>
) {
    // Callers cannot change the trailing true; code that needs another value for that last
    // argument must call applyChanges directly.
    applyChanges(
        block,
        firstState,
        secondState,
        thirdState,
        fourthState,
        fifthState,
        sixthState,
        album,
        repo,
        settings,
        ids,
        true
    )
}
