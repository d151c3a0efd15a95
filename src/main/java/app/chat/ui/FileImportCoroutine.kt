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

/** The import of one picked file (StateSetter kind 4) on its own scope: [importFile] of [file] into [state]. */
class FileImportCoroutine(private val state: MutableState<Any?>, private val file: File) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = importFile(state as MutableState<ListState>, file)
}
