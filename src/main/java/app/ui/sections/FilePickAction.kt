package app.ui.sections

import app.player.FilePicker
import kotlinx.coroutines.CoroutineScope

class FilePickAction(private val filePicker: FilePicker) {
    /** The pick of any file with the picker that [viewState] holds (app.callbacks.CollectorLaunchAction's last mode). */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewState: app.player.ViewState, completion: kotlin.coroutines.Continuation<*>?) : this(viewState.value as FilePicker)

    suspend operator fun invoke(scope: CoroutineScope) {
        filePicker.launch("*/*")
    }
}
