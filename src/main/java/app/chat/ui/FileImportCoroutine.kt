package app.chat.ui

import androidx.compose.runtime.MutableState
import app.icons.IconFactory
import java.io.File

internal suspend fun importFile(
    changeRequest: MutableState<ListState>,
    targetFile: File,
) {
    // Adds the file as a single URI to the list state.
    ListStateUtils.addUris(changeRequest, IconFactory.listOf(targetFile.toURI()), null)
}
