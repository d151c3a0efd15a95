@file:Suppress("unused")

package decorations

// decorations: androidx.compose.foundation's border and material-icons' Info icon under the tree's
// short names. Dp values travel as Float, colours as their packed Long value.

import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object Decorations {
    /** Modifier.border(width.dp, Color(color), shape) */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Icons.Filled.Info */
    @JvmStatic
    fun infoIcon(): ImageVector = Icons.Filled.Info
}
