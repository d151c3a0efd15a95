package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.theme.ScreenTab
import kotlinx.serialization.Serializable

// The built-in wallpapers and the scale types of image wallpapers, as the colour sources of a
// theme's wallpaper (ThemedColorSource) use them.

/** How an image wallpaper fills the background. */
@Serializable
enum class ScaleType(val contentScale: ContentScale) {
    FILL(ContentScale.Crop),
    FIT(ContentScale.Fit),
    REPEAT(ContentScale.None),
}

/**
 * The built-in wallpapers: the file name that a preset names, the scale its pattern is drawn at,
 * and the wallpaper colours (tint and background) it gives each base theme.
 */
enum class ResourceTask(
    val filename: String,
    val factor: Float,
    val primaryColors: Map<ScreenTab, Color>,
    val secondaryColors: Map<ScreenTab, Color>,
) {
    CATS(
        "cats", 1f,
        colors(0xFFF1E7D5, 0xFF2F2A25, 0xFF141414, 0xFF1B2436),
        colors(0xFFFFFBF2, 0xFF1C1916, 0xFF000000, 0xFF111528),
    ),
    SCHOOL(
        "school", 1f,
        colors(0xFFDDE8F4, 0xFF253040, 0xFF141414, 0xFF1B2436),
        colors(0xFFF5F9FD, 0xFF161C25, 0xFF000000, 0xFF111528),
    );

    /** The key that a wallpaper record stores for this preset. */
    val key: String get() = filename

    /** The scale that the preset's pattern is drawn at. */
    val scale: Float get() = factor

    companion object {
        fun lookup(filename: String): ResourceTask? = entries.firstOrNull { it.filename == filename }

        /** The built-in wallpaper that a preset [name] (its file name) stands for; null for none. */
        fun byName(name: String): ResourceTask? = lookup(name)
    }
}

/** The built-in wallpapers, as a theme's import looks a preset's defaults up. */
typealias BuiltInWallpaper = ResourceTask

/** How an image wallpaper fills the background, as a theme's import names it. */
typealias ImageScale = ScaleType

/** A preset's name: the file name that it stands for. */
val Preset.name: String get() = filename

/** The built-in wallpapers as Preset looks up their scale. */
typealias PresetInfo = ResourceTask

private fun colors(light: Long, dark: Long, highContrast: Long, wallpaper: Long): Map<ScreenTab, Color> = mapOf(
    ScreenTab.Light to Color(light),
    ScreenTab.Dark to Color(dark),
    ScreenTab.HighContrast to Color(highContrast),
    ScreenTab.Wallpaper to Color(wallpaper),
)
