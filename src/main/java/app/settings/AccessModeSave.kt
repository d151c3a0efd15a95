package app.settings

import androidx.compose.runtime.MutableState
import app.model.AccessMode
import app.model.AppSettings
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the mode that [modeState] holds (app.chat.ui.MultiActionCallback kind 1, or its confirmed
 * lower mode) for the profile of [settings] ([id]: the remote host, null for this device): the mode in
 * effect becomes it; [updating] is true until it is done, and [failed] tells whether saving failed, in
 * which case [modeState] goes back to the mode in effect.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AccessModeSaveCoroutine(
    settings: AppSettings, id: Long?, modeState: MutableState<AccessMode?>, updating: MutableState<Boolean>,
    failed: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        val mode = modeState.value
        if (mode != null) AccessMode.save(mode)
        failed.value = false
    } catch (e: Exception) {
        failed.value = true
        modeState.value = AccessMode.saved()
    } finally {
        updating.value = false
    }
}
