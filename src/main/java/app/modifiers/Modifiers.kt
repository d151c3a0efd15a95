package app.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** The content clipped to [shape] (the settings' hint blocks). */
fun Modifier.shaped(shape: Shape): Modifier = clip(shape)
