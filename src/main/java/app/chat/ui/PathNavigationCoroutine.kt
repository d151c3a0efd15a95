/*
 * Reacts to the typed path. It trims the input and clears sheetState to an empty list, then either
 * fills folderList from the album's folders or starts the command-menu coroutine.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.Album
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PathNavigationCoroutine(
    private val requestState: MutableState<SettingsState>,
    private val sheetState: MutableState<Any?>,
    private val folderList: MutableState<List<String?>?>,
    private val album: Album,
    private val coroutineScope: CoroutineScope,
    private val tab: MutableState<String?>,
    private val activity: f0.d_2,
    private val dispatcher: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentPath = requestState.value.input.text
        val trimmedPath = currentPath.trim()

        sheetState.value = emptyList<Any?>()

        when {
            // The exact "/" test must come first because "/" also passes the startsWith check
            // below; here the full folder list is shown unfiltered.
            trimmedPath == "/" -> {
                folderList.value = album.source.folders()
            }
            trimmedPath.startsWith("/", false) -> {
                val allFolders = album.source.folders()
                // For an input of " /pho ", the trimmed text is "/pho" and subPath is "pho", which
                // matchFolders applies to all folders.
                val subPath = trimmedPath.drop(1)
                folderList.value = ChatCommandMenuKt.matchFolders(subPath, allFolders)
            }
            else -> {
                // Text without a leading slash launches ChatCommandMenu as a separate coroutine in
                // coroutineScope, and invoke returns without waiting for it.
                coroutineScope.launch(
                    block = ChatCommandMenu(
                        tab,
                        folderList,
                        sheetState,
                        activity,
                        dispatcher,
                        null
                    )
                )
            }
        }
    }
}
