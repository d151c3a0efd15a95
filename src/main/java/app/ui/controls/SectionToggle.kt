package app.ui.controls

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** The switch at the end of a settings row: [checked] or not; a flip gives [onCheckedChange] the new value unless not [enabled]. */
@Composable
fun SectionToggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean = true) =
    Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
