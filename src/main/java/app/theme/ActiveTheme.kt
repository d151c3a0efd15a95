package app.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.ui.ImageSpec
import app.ui.NullFloatProvider
import app.ui.Preset
import app.ui.ThemedColorSource

/**
 * Resolved, ready-to-use theme bundle.
 */
data class ActiveTheme(
    val name: String,
    val base: ScreenTab,
    val colors: Colors,
    val appColors: AppColors,
    val wallpaper: BarColors,
) {
    /** The theme's mode, as the wallpaper handlers read it. */
    @JvmField
    val mode: ActiveMode = ActiveMode(base.mode)
}

/** A theme's mode; active is light (the wallpaper handlers resolve the profile's dark override when it isn't). */
class ActiveMode(@JvmField val mode: ThemeMode) {
    fun isActive(): Boolean = mode == ThemeMode.LIGHT
}

/** The colour source that a wallpaper record stands for: its preset, its image, or none. */
fun ThemedColorSource.Companion.fromWallpaper(wallpaper: ScreenDetails?): ThemedColorSource = when {
    wallpaper?.filename != null -> Preset(wallpaper.filename, wallpaper.scale)
    wallpaper?.settingKey != null -> ImageSpec(wallpaper.settingKey, wallpaper.scale, wallpaper.scaleType)
    else -> NullFloatProvider.INSTANCE
}

/** The wallpaper's colours in effect: held as state, so readers follow a change. */
class BarColors(primaryColor: Color, secondaryColor: Color, colorSource: ThemedColorSource) {
    var primaryColor by mutableStateOf(primaryColor)
    var secondaryColor by mutableStateOf(secondaryColor)
    var colorSource by mutableStateOf(colorSource)

    /** Holder of the theme editor's mode choices (app.ui's dropdown). */
    companion object
}
