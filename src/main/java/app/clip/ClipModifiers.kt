/*
 * Gives Java callers Modifier.clip as a static, returning the modifier clipped to the shape.
 */
package app.clip

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip for compiled bodies. */
object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
