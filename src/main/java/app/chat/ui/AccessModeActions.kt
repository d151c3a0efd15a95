package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AccessMode
import app.model.AppSettings
import app.settings.AccessModeSaveCoroutine
import app.ui.AppDispatchers

/**
 * The confirm of a lower access mode (MultiActionCallback kind 1's dialog; [kind] 10): saves the mode
 * that [modeState] holds through [AccessModeSaveCoroutine], with [updating] set while it runs.
 */
class ModeChangeLambda(
    private val settings: AppSettings,
    private val id: Long?,
    private val modeState: MutableState<AccessMode?>,
    private val updating: MutableState<Boolean>,
    private val failed: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        updating.value = true
        AppDispatchers.launch(AccessModeSaveCoroutine(settings, id, modeState, updating, failed))
    }
}
