package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.luminance

/** The theme's colours as the settings hub's sections read them (packed, as they pass them on). */
class ColorPalette(val scheme: ColorScheme) {
    /** The accent colour (primary). */
    fun accent(): Long = scheme.primary.value.toLong()

    /** The colour of an action button's icon and text: the accent colour. */
    fun actionColor(): Long = scheme.primary.value.toLong()

    /** Primary text: the colour on the background. */
    fun textPrimary(): Long = scheme.onBackground.value.toLong()

    /** Whether the theme is a light one (a light background). */
    fun isLight(): Boolean = scheme.background.luminance() > 0.5f
}

/** The current [ColorPalette]; the settings hub provides the window's colour scheme. */
object ColorLocals {
    @JvmField
    val local: ProvidableCompositionLocal<ColorPalette> = staticCompositionLocalOf { ColorPalette(lightColorScheme()) }
}
