/*
 * Restores two data files from their ".bak" copies in two steps. The first call, with step 0, only
 * asks for confirmation. The confirm action is a new instance with step 1, so the files change
 * only after the user confirms.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import app.constants2.ConstantRegistry
import app.model.AppSettings
import app.player.FileUtils
import app.player.resolve
import app.ui.DialogController
import app.util.errorMessage
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption

class FileRestoreAction(
    private val visible: MutableState<Boolean>,
    private val settings: AppSettings,
    private val step: Int,
) : () -> Unit {
    override fun invoke() {
        // Any step other than 0 skips this branch and restores at once.
        if (step == 0) {
            DialogController.primary.showConfirmation(
                resolve(ConstantRegistry.restoreBackupTitle),
                resolve(ConstantRegistry.restoreBackupMessage),
                resolve(ConstantRegistry.restoreBackupConfirm),
                FileRestoreAction(visible, settings, 1),
                destructive = true,
            )

            // Returns so that showing the dialog never copies anything.
            return
        }

        val dir = FileUtils.dataDir
        val blockedNumbers =
            "${dir.absolutePath}${File.separator}${FileUtils.primaryFileName}"
        val mainnetSettings = "${dir.absolutePath}${File.separator}${FileUtils.secondaryFileName}"

        try {
            // Each live file is overwritten by "<name>.bak" in the data directory. The copies run
            // in order, so if the second copy throws, the first file has already been replaced.
            Files.copy(Paths.get("$blockedNumbers.bak"), Paths.get(blockedNumbers), StandardCopyOption.REPLACE_EXISTING)
            Files.copy(Paths.get("$mainnetSettings.bak"), Paths.get(mainnetSettings), StandardCopyOption.REPLACE_EXISTING)
            // Hiding the dialog and calling onDone(null) happen only after both copies succeed.
            visible.value = false
            settings.restore.onDone(null)
        } catch (e2: Exception) {
            // The dialog body comes from the exception, so the user sees the failure's own
            // message.
            DialogController.primary.showTitledDialog(resolve(ConstantRegistry.restoreFailedTitle), errorMessage(e2))
        }
    }
}
