package app.ui.sections

import app.player.FilePicker
import kotlinx.coroutines.CoroutineScope

class FilePickAction(private val filePicker: FilePicker) {
    suspend operator fun invoke(scope: CoroutineScope) {
        filePicker.launch("*/*")
    }
}
