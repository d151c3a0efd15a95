package app.player

import app.theme.ScreenDetails
import app.theme.ThemeColors
import app.theme.ThemeMode

/**
 * A theme entry of an imported theme: [colors] and [wallpaper] over the base theme's mode
 * [baseTheme] (ThemeModeOverride's constructor under the name that the import passes it by).
 */
fun ThemeModeOverride(baseTheme: ThemeMode, colors: ThemeColors, wallpaper: ScreenDetails?): app.theme.ThemeModeOverride =
    app.theme.ThemeModeOverride(baseTheme, colors, wallpaper)
