package app.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The parts of the action dialogs' buttons (ButtonContent draws a profile's button with [ItemIcon]). */
object ActionDialogs {
    /** The icon of a button's item, in [color], dimmed when not [highlight]. */
    @Composable
    fun ItemIcon(icon: ImageVector, color: Color, highlight: Boolean) {
        Icon(icon, contentDescription = null, tint = if (highlight) color else color.copy(alpha = ContentAlpha.disabled))
    }
}
