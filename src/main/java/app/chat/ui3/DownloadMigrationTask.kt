/*
 * Makes sure the migration directory exists, then scans it for migration files. If the scan's
 * second result is empty, it stores the content in owner; otherwise it shows a list dialog whose
 * handler gets owner and that content, and pauses owner. Any exception shows an error dialog and
 * also pauses owner.
 */
package app.chat.ui3

import F0.Z_2
import app.callbacks.SectionRowRenderer
import app.constants2.ConstantRegistry
import app.player.FileUtils
import app.player.ResourceResolver
import app.ui.DialogController
import app.ui.screen.MigrationItemHandler
import app.ui.util.CircularLoader
import com.ixvinia.common.platform.platformCore

internal class DownloadMigrationTask(private val owner: Z_2<Any?>) {
    suspend operator fun invoke() {
        try {
            FileUtils.migrationDir().mkdir()
            val core = platformCore()
            val (content, nextOid) = SectionRowRenderer.scanMigrationFiles(core, FileUtils.migrationDir(), F0.b_2.u(""))
            // An empty second result means there is nothing to choose from, so the scanned content
            // is applied at once.
            if (nextOid.isEmpty()) {
                AppHelpers.setFileState(owner, content)
            } else {
                SectionRowRenderer.showListDialog(
                    title = ResourceResolver.resolveString(ConstantRegistry.listTitle),
                    items = nextOid,
                    handler = MigrationItemHandler(owner, content, 2)
                )
                owner.value = PausedState.INSTANCE
            }
        } catch (e: Exception) {
            DialogController.primary.showTitledDialog(
                ResourceResolver.resolveString(ConstantRegistry.errorTitle),
                CircularLoader.errorText(e)
            )
            owner.value = PausedState.INSTANCE
        }
    }
}
