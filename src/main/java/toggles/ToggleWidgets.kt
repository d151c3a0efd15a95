package toggles

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.model.AppStateHolder
import widgets.colorOf

/** A setting's switch row: [icon], [label] and a switch showing [state]; a change sets it and runs [onChange]. */
@Composable
fun composeToggleItem(icon: Painter, label: String, state: AppStateHolder, color: Long, enabled: Boolean, onChange: (Boolean) -> Unit = {}) {
    @Suppress("UNCHECKED_CAST") val holder = state as AppStateHolder
    Row {
        Icon(icon, null)
        Text(label, color = colorOf(color))
        Switch(checked = holder.get() == true, onCheckedChange = { holder.set(it); onChange(it) }, enabled = enabled)
    }
}
