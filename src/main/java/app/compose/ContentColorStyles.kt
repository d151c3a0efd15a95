package app.compose

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** Material's content colour local, as Java callers reach it. */
object ContentColorStyles {
    /** LocalContentColor: the colour that content (text, icons) is drawn in. */
    @JvmField
    val localColor: ProvidableCompositionLocal<Color> = LocalContentColor
}
