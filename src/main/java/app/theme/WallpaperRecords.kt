package app.theme

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.ui.ResourceTask
import app.ui.ScaleType
import app.ui.ThemedColorSource
import java.io.File
import java.net.URI

// A theme's wallpaper record under the names that a theme's import reads it by (app.player's
// DispatchingCallback kind 16), and the base themes' palettes that the import compares with.

/** A theme's wallpaper record, as a theme's import names it. */
typealias Wallpaper = ScreenDetails

/** The preset's file name (null: no preset). */
val ScreenDetails.preset: String? get() = filename

/** The wallpaper's tint colour ("#AARRGGBB"; null: the source's). */
val ScreenDetails.primaryColor: String? get() = overlayImage

/** The wallpaper's background colour ("#AARRGGBB"; null: the source's). */
val ScreenDetails.secondaryColor: String? get() = backgroundImage

/** The user's image file of the wallpaper (null: none). */
val ScreenDetails.imageFile: String? get() = settingKey

/** The user's image file as a URI (null: none). */
val ScreenDetails.imageUri: String? get() = settingKey?.let { File(it).toURI().toString() }

/**
 * A wallpaper record from its fields in the import's order; the image is kept as its file
 * ([imageFile], or the file that [imageUri] names).
 */
fun Wallpaper(
    preset: String?,
    scale: Float?,
    scaleType: ScaleType?,
    primaryColor: String?,
    secondaryColor: String?,
    imageFile: String?,
    imageUri: String?,
): ScreenDetails = ScreenDetails(
    filename = preset,
    scale = scale,
    scaleType = scaleType,
    settingKey = imageFile ?: imageUri?.let { runCatching { File(URI(it)).path }.getOrNull() },
    backgroundImage = secondaryColor,
    overlayImage = primaryColor,
)

/**
 * The record as a theme keeps it: a preset that no built-in wallpaper has is dropped, and a scale
 * that is not above zero falls back to the source's.
 */
fun ScreenDetails.normalized(): ScreenDetails = copy(
    filename = filename?.takeIf { ResourceTask.lookup(it) != null },
    scale = scale?.takeIf { it > 0f },
)

/** Light or dark, as the base theme is. */
fun ScreenTab.toThemeMode(): ThemeMode = mode

/** The colour source that a wallpaper record stands for (a preset, an image or none). */
object BackgroundResolver {
    @JvmStatic
    fun resolve(wallpaper: ScreenDetails?): ThemedColorSource = ThemedColorSource.fromWallpaper(wallpaper)
}

/** The theme entry that a wallpaper source gives, as the theme editor's lookups answer it. */
typealias BackgroundStyle = ThemeModeOverride

/**
 * The base themes' palettes by ScreenTab's order (Light, Dark, HighContrast, Wallpaper): the
 * colour scheme as material3 reads it (the variants are the containers) and the app colours.
 */
object ThemePalettes {
    val firstColors: ColorScheme get() = ThemeUtils.LightColors.toScheme()
    val secondColors: ColorScheme get() = ThemeUtils.DarkColors.toScheme()
    val thirdColors: ColorScheme get() = ThemeUtils.HighContrastColors.toScheme()
    val fourthColors: ColorScheme get() = ThemeUtils.WallpaperColors.toScheme()

    val firstExtras: BaseAppColors get() = ThemeUtils.LightAppColors
    val secondExtras: BaseAppColors get() = ThemeUtils.DarkAppColors
    val thirdExtras: BaseAppColors get() = ThemeUtils.HighContrastAppColors
    val fourthExtras: BaseAppColors get() = ThemeUtils.WallpaperAppColors

    private fun Colors.toScheme(): ColorScheme {
        val scheme = if (isLight) lightColorScheme() else darkColorScheme()
        return scheme.copy(
            primary = primary, primaryContainer = primaryVariant, secondary = secondary,
            secondaryContainer = secondaryVariant, background = background, surface = surface,
        )
    }
}

/**
 * The palette's menus colour (its surface), under the letter of the colour getters (A0's k, which
 * shares its name with a Color constant there).
 */
fun ColorScheme.k(): Color = surface

/** The app colours under ThemeColors' names: accentVariant2, sentReply and receivedReply. */
val BaseAppColors.accentVariant2: Color get() = primaryVariant2
val BaseAppColors.sentReply: Color get() = sentQuote
val BaseAppColors.receivedReply: Color get() = receivedQuote
