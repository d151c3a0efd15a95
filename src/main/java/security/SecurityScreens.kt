package security

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AppSettings
import composables.drawWith
import prefs.LockSettingsState

/** The security settings' rows. */
object SecurityScreens {
    /**
     * lockSettings(core, state, onChecked, composer, changed): the row that turns the app's lock on and off;
     * a change goes to [state] and to [onChecked].
     */
    @JvmStatic
    fun lockSettings(
        @Suppress("UNUSED_PARAMETER") core: AppSettings.Companion, state: LockSettingsState, onChecked: (Boolean) -> Unit,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = drawWith(composer) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Lock the app", Modifier.weight(1f))
            Switch(state.enabled.value, { on -> state.enabled.value = on; onChecked(on) })
        }
    }
}
