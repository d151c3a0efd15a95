package app.controls

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** The app's switch: on while [checked]; a flip hands the new value to [onCheckedChange]. */
@Composable
fun AppSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked = checked, onCheckedChange = onCheckedChange)
}
