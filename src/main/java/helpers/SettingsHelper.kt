package helpers

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.HostMode
import app.model.NetworkProxy
import app.ui.StateCache

/** A network settings' summary, as MultiOperationTask kind 2 restarts it. */
object SettingsHelper {
    /** [title] over [subtitle], the host mode and the proxy when [enabled]; [cache] and [state] are the caller's. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun applySettings(cache: StateCache, title: String, subtitle: String, proxy: NetworkProxy, mode: HostMode, enabled: Boolean, state: MutableState<*>) =
        Column {
            Text(title)
            Text(subtitle)
            if (enabled) Text("${mode.name} · $proxy")
        }
}
