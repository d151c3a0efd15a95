package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.model.AccessMode
import app.model.AppSettings

/**
 * The cancel ([kind] 12) and dismiss ([kind] 13) of the lower access mode's confirmation
 * (app.chat.ui.MultiActionCallback kind 1): the picker shows the mode in effect again.
 */
class ChatFlowLambda(
    @Suppress("unused") private val kind: Int,
    private val modeState: MutableState<AccessMode?>,
    @Suppress("unused") private val settings: AppSettings,
) : () -> Unit {
    override fun invoke() {
        modeState.value = AccessMode.saved()
    }
}
