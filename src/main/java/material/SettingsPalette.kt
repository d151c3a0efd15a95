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

    /** A warning's colour (the scheme's error colour). */
    fun warning(): Long = scheme.error.value.toLong()

    /** Body text: the colour on the background. */
    fun text(): Long = scheme.onBackground.value.toLong()

    /** Secondary text: the colour on surface variants. */
    fun secondaryText(): Long = scheme.onSurfaceVariant.value.toLong()

    /** A card's background: the surface variant. */
    fun cardBackground(): Long = scheme.surfaceVariant.value.toLong()

    /** The screen's background. */
    fun background(): Long = scheme.background.value.toLong()

    /** Whether the theme is a light one (a light background). */
    fun isLight(): Boolean = scheme.background.luminance() > 0.5f
}

/** The current [ColorPalette]; the app's frame (frame/AppFrame.kt) provides the window's colour scheme. */
object ColorLocals {
    @JvmField
    val local: ProvidableCompositionLocal<ColorPalette> = staticCompositionLocalOf { ColorPalette(lightColorScheme()) }
}

/** The palette's local under the name that SectionRenderer reads ([ColorLocals.local]). */
object Palettes {
    @JvmField val LocalColorPalette: ProvidableCompositionLocal<ColorPalette> = ColorLocals.local
}
