package app.chat.ui

import app.constants2.ConstantRegistry
import app.model.CIFileSource
import app.player.ResourceResolver
import app.ui.DialogController
import app.ui.CircularLoader
import com.ixvinia.common.platform.sharedApiClient
import java.io.File
import java.nio.file.Files

/**
 * Moves [source] to [destination]. When the import flag is enabled, the file is passed to
 * [SettingsHelper.importFile] instead and [source] is deleted afterwards.
 *
 * @return the [CIFileSource] for [destination], or `null` if the import failed.
 */
suspend fun moveOrRenameFileCoroutine(
    source: File,
    destination: File
): CIFileSource? {
    val api = sharedApiClient

    // The flag is read once per call, so one move uses one path only.
    if (api.flags.importEnabled.get()) {
        try {
            val result = SettingsHelper.importFile(
                source.absolutePath,
                destination.absolutePath
            )
            return CIFileSource(destination.name, result)
        } catch (e: Exception) {
            // The failure is shown to the user here and not rethrown; callers only see null.
            DialogController.instance.showTitledDialog(
                title = ResourceResolver.resolve(ConstantRegistry.errorTitle),
                text = CircularLoader.describe(e)
            )
            return null
        } finally {
            // Runs on both success and failure, so the source file is gone after any import
            // attempt.
            source.delete()
        }
    } else {
        // Throws if the destination already exists, since no copy option is given.
        Files.move(source.toPath(), destination.toPath())
        return CIFileSource.fromName(destination.name)
    }
}
