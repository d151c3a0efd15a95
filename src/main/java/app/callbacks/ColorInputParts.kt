package app.callbacks

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.theme.BarColors
import app.theme.ScreenStateMapper
import app.theme.ThemeModeOverride
import app.ui.ThemedColorSource
import app.theme.fromWallpaper
import app.theme.toColor

// What the theme editor's input handler (InputChangeHandler) reads of a theme and its colours.

/** The wallpaper's source in effect (its preset or image). */
fun BarColors.getOpacity(): ThemedColorSource = colorSource

/** The override's wallpaper source (its preset or image). */
val ThemeModeOverride.appColors: ThemedColorSource get() = ThemedColorSource.fromWallpaper(wallpaper)

/** The colour of [hex], eight hex digits AARRGGBB (or six for an opaque colour), with or without a leading "#". */
fun ScreenStateMapper.parseColor(hex: String): Color = hex.toColor()

/** The packed colour [packed] as "#AARRGGBB". */
fun ScreenStateMapper.formatColor(packed: Long): String = "#%08X".format(Color(packed.toULong()).toArgb())

/** [color] as "#AARRGGBB". */
fun ScreenStateMapper.formatColor(color: Color): String = "#%08X".format(color.toArgb())
