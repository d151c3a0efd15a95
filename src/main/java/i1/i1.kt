package i1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

// R8-merged static facade.
object c_2 {
    /** Modifier.alpha(alpha). */
    @JvmStatic
    fun x(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
