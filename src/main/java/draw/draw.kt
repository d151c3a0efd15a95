@file:Suppress("unused")

package draw

// draw: androidx.compose.ui.draw modifiers under the tree's short names.

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object DrawModifiers {
    /** Modifier.alpha(alpha) */
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
