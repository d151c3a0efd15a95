package app.chat.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.SectionRowRenderer
import app.model.AppSettings
import app.model.NetCfg
import app.ui.DialogController
import java.io.File

/*
 * The scan of the migration folder that DownloadMigrationTask runs when a move from another device
 * starts: an archive that an earlier download left there is imported as it is; several are listed
 * to pick one (app.ui.screen.MigrationItemHandler takes the pick).
 */

/** The archives of [dir] (newest first) that a move from another device can import. */
fun migrationArchives(dir: File): List<File> =
    dir.listFiles { f -> f.isFile && f.name.endsWith(".zip") }.orEmpty().sortedByDescending { it.lastModified() }

/** The import of the archive [file], with the network settings as they are. */
fun archiveImport(file: File): ArchiveImport = ArchiveImport(file.path, NetCfg(kotlinx.serialization.json.JsonObject(emptyMap())), null)

/**
 * The state that [dir]'s archives start the move with, and the names to pick from: with one
 * archive that state is its import (none: paused) and nothing is to pick; with several the
 * state is [dir] and the names are listed; [selected] takes the name of the one imported.
 */
fun SectionRowRenderer.scanMigrationFiles(core: AppSettings.Companion, dir: File, selected: MutableState<String>): Pair<Any?, List<String>> {
    val archives = migrationArchives(dir)
    return when (archives.size) {
        0 -> Pair(PausedState.INSTANCE, emptyList())
        1 -> Pair(archiveImport(archives[0]).also { selected.value = archives[0].name }, emptyList())
        else -> Pair(dir, archives.map { it.name })
    }
}

/** A dialog titled [title] that lists [items]; a tap on one closes it and hands the item to [handler]. */
fun SectionRowRenderer.showListDialog(title: String, items: List<String>, handler: (String) -> Unit) {
    val dialogs = DialogController.primary
    dialogs.enqueue {
        AlertDialog(
            onDismissRequest = { dialogs.close() },
            confirmButton = {},
            title = { Text(title) },
            text = {
                Column {
                    for (item in items) Text(item, Modifier.clickable { dialogs.close(); handler(item) }.padding(vertical = 8.dp))
                }
            },
        )
    }
}

/** The migration helpers that DownloadMigrationTask calls through AppHelpers. */
fun AppHelpers.setFileState(owner: MutableState<Any?>, content: Any?) {
    owner.value = content
}
