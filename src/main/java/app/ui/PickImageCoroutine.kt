package app.ui

import app.player.PickerHost
import app.player.pick
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the picker finishes; the filter accepts any image MIME type.
 */
internal fun pickImage(picker: PickerHost): suspend CoroutineScope.() -> Unit = {
    picker.pick("image/*")
}
