package app.media

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/** Shapes applied to the modifiers of a message's pieces. */
object ModifierShapes {
    /** [modifier] clipped to [shape]. */
    fun applyShape(modifier: Modifier, shape: RoundedCornerShape): Modifier = modifier.clip(shape)
}
