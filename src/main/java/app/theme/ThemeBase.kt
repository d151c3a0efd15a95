package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import app.ui.ScaleType
import kotlinx.serialization.Serializable

// The records of a user theme (ThemeOverrides): the base theme it starts from, its colour
// overrides and its wallpaper, with the base themes' palettes that the overrides fall back to.

/** Light or dark: what a base theme is. */
@Serializable
enum class ThemeMode { LIGHT, DARK }

/**
 * The built-in base themes. A user theme names one (ThemeOverrides.base) and falls back to its
 * palettes; the names are what the theme-name settings key their entries by.
 */
@Serializable
enum class ScreenTab(val mode: ThemeMode) {
    Light(ThemeMode.LIGHT),
    Dark(ThemeMode.DARK),
    HighContrast(ThemeMode.DARK),
    Wallpaper(ThemeMode.DARK),
}

/**
 * A user theme's colour overrides, each a colour string ("#AARRGGBB" or "#RRGGBB") or null where
 * the base theme's colour stays. The first six override the colour scheme, the rest the app colours.
 */
@Serializable
data class ThemeColors(
    val accent: String? = null,
    val accentVariant: String? = null,
    val secondary: String? = null,
    val secondaryVariant: String? = null,
    val background: String? = null,
    val menus: String? = null,
    val title: String? = null,
    val accentVariant2: String? = null,
    val sentMessage: String? = null,
    val sentReply: String? = null,
    val receivedMessage: String? = null,
    val receivedReply: String? = null,
)

/**
 * A theme's wallpaper: a built-in preset by its file name, or an image file of the user's (by its
 * setting key), with the scale it is drawn at.
 */
@Serializable
data class ScreenDetails(
    val filename: String? = null,
    val scale: Float? = null,
    val scaleType: ScaleType? = null,
    val settingKey: String? = null,
)

/** A colour string of a theme ("#AARRGGBB", or "#RRGGBB" for an opaque colour) as a Color. */
fun String.toColor(): Color {
    val hex = removePrefix("#")
    val argb = hex.toLong(16)
    return Color(if (hex.length <= 6) argb or 0xFF000000L else argb)
}

/** A packed colour value as the theme's colour string, "#AARRGGBB". */
fun Long.toHex(): String = Color(toULong()).toHex()

fun Color.toHex(): String = "#" + String.format("%08X", toArgbLong())

private fun Color.toArgbLong(): Long =
    ((alpha * 255 + 0.5f).toLong() shl 24) or ((red * 255 + 0.5f).toLong() shl 16) or
        ((green * 255 + 0.5f).toLong() shl 8) or (blue * 255 + 0.5f).toLong()

/** The app colours of a base theme, the values that a user theme's overrides fall back to. */
data class BaseAppColors(
    val title: Color,
    val primaryVariant2: Color,
    val sentMessage: Color,
    val sentQuote: Color,
    val receivedMessage: Color,
    val receivedQuote: Color,
)

/** AppColors from colours by role. */
fun AppColors(
    title: Color,
    primaryVariant2: Color,
    sentMessage: Color,
    sentQuote: Color,
    receivedMessage: Color,
    receivedQuote: Color,
): AppColors = AppColors(
    title.value.toLong(), primaryVariant2.value.toLong(), sentMessage.value.toLong(),
    sentQuote.value.toLong(), receivedMessage.value.toLong(), receivedQuote.value.toLong(),
)

// The brand colours of the base themes.
val Primary = Color(0xFF0088FF)
val Secondary = Color(0xFF8B8786)
val SecondaryVariantLight = Color(0xFFDCDCDC)
val SecondaryVariantDark = Color(0xFF383838)

// The base themes' palettes, by ScreenTab: Light, Dark, HighContrast (black) and Wallpaper (teal).

private val lightScheme: Colors = lightColors(
    primary = Primary,
    primaryVariant = Primary,
    secondary = Secondary,
    secondaryVariant = SecondaryVariantLight,
    surface = Color.White,
    error = Color(0xFFF85D4D),
)

private val darkScheme: Colors = darkColors(
    primary = Primary,
    primaryVariant = Primary,
    secondary = Secondary,
    secondaryVariant = SecondaryVariantDark,
    surface = Color(0xFF222222),
    error = Color(0xFFF85D4D),
    onBackground = Color(0xFFFFFBFA),
    onSurface = Color(0xFFFFFBFA),
)

private val highContrastScheme: Colors = darkColors(
    primary = Color(0xFFF85D4D),
    primaryVariant = Color(0xFF000000),
    secondary = Color(0xFFFFFFFF),
    secondaryVariant = Color(0xFFB0B0B0),
    background = Color(0xFF000000),
    surface = Color(0xFF000000),
    error = Color(0xFFF85D4D),
    onPrimary = Color(0xFFFFFFFF),
    onBackground = Color(0xFFFFFFFF),
    onSurface = Color(0xFFFFFFFF),
    onError = Color(0xFF000000),
)

private val wallpaperScheme: Colors = darkColors(
    primary = Color(0xFF70F0F9),
    primaryVariant = Color(0xFF1298A5),
    secondary = Secondary,
    secondaryVariant = Color(0xFF2C464D),
    background = Color(0xFF111528),
    surface = Color(0xFF121C37),
    error = Color(0xFFF85D4D),
)

val ThemeUtils.LightColors: Colors get() = lightScheme
val ThemeUtils.DarkColors: Colors get() = darkScheme
val ThemeUtils.HighContrastColors: Colors get() = highContrastScheme
val ThemeUtils.WallpaperColors: Colors get() = wallpaperScheme

private val lightAppColors = BaseAppColors(
    Primary, Color(0xFFE9F7FF), Color(0xFFE9F7FF), Color(0xFFD6F0FF), Color(0xFFF5F5F6), Color(0xFFECECEE),
)
private val darkAppColors = BaseAppColors(
    Primary, Color(0xFF18262E), Color(0xFF18262E), Color(0xFF1D3847), Color(0xFF262627), Color(0xFF373739),
)
private val highContrastAppColors = BaseAppColors(
    Color(0xFFFFFFFF), Color(0xFF1C1C1E), Color(0xFF2C2C2E), Color(0xFF3A3A3C), Color(0xFF151515), Color(0xFF252525),
)
private val wallpaperAppColors = BaseAppColors(
    Color(0xFF267BE5), Color(0xFF172941), Color(0xFF172941), Color(0xFF1C3A57), Color(0xFF25283A), Color(0xFF36394A),
)

val ThemeUtils.LightAppColors: BaseAppColors get() = lightAppColors
val ThemeUtils.DarkAppColors: BaseAppColors get() = darkAppColors
val ThemeUtils.HighContrastAppColors: BaseAppColors get() = highContrastAppColors
val ThemeUtils.WallpaperAppColors: BaseAppColors get() = wallpaperAppColors
