package app.model

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.platform.ServiceController
import app.platform.ServiceSetting

/** The service mode modal's action (kind 3): [controller] applies the mode that [state] holds. */
class ControllerAction(
    private val controller: ServiceController,
    private val context: Context,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val setting = state.value as? ServiceSetting ?: return
        controller.apply(context, setting)
    }
}

/** How a list's items are chosen (the item list's mode). */
class Selection

/** The settings that the shared views follow (AppContext.current().settings; AppContext is AppPreferences). */
class SharedViewSettings {
    /** Whether a link shows its copy row. */
    @JvmField
    val copyEnabled: MutableState<Boolean> = mutableStateOf(true)
}
