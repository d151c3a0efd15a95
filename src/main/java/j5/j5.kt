package j5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

// R8-merged static facade.
object t_2 {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun H(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
