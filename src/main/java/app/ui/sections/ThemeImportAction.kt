/*
 * Opens the file picker with the fixed pattern custom.theme when invoked from a coroutine.
 */
package app.ui.sections

import app.player.FilePicker
import kotlinx.coroutines.CoroutineScope

class ThemeImportAction(private val filePicker: FilePicker) {
    suspend operator fun invoke(scope: CoroutineScope) {
        filePicker.launch("custom.theme")
    }
}
