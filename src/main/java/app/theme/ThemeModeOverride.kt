package app.theme

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.ui.ThemedColorSource
import ui.WallpaperPreset
import A0.b
import A0.g
import A0.h
import A0.i
import A0.j
import A0.k

/**
 * Per-ThemeMode entry: which built-in [mode] this entry is based on,
 * the user's personal color tweaks, and the wallpaper image.
 */
@Serializable
data class ThemeModeOverride(
    @JvmField val mode: ThemeMode = currentTheme.value.base.mode,
    @JvmField val colors: ThemeColors = ThemeColors(),
    val wallpaper: ScreenDetails? = null,
) {
    /**
     * Color source derived from [wallpaper]; not serialized.
     */
    @Transient
    val colorSource: ThemedColorSource =
        ThemedColorSource.fromWallpaper(wallpaper)

    /** The wallpaper as a drawn source (a preset or an image); null without one. */
    @Transient
    @JvmField
    val setting: app.ui.Setting? = colorSource as? app.ui.Setting

    companion object {
        /**
         * Builds an entry for [mode] holding the palette of [base] as hex strings
         * and the default wallpaper.
         */
        fun createDefault(
            mode: ThemeMode,
            base: ScreenTab
        ): ThemeModeOverride {
            // The override list is empty, so the palettes below come only from the built-in base.
            val theme = ThemeOverrides(base)
            val palette = theme.baseScheme(base, null, null, null)
            val colors = theme.baseAppColors(base, null, null, null, null, null)
            // Colors are stored as hex strings so the entry serializes; the default wallpaper is
            // attached below regardless of mode.
            val themeColors = ThemeColors(
                background              = palette.g().toHex(),
                text                    = palette.h().toHex(),
                containerBackground     = palette.i().toHex(),
                primary                 = palette.j().toHex(),
                secondary               = palette.b().toHex(),
                tertiary                = palette.k().toHex(),
                chatSentBubble          = colors.chatBubbleSent.toHex(),
                chatReceiveBg           = colors.chatReceiveBg.toHex(),
                chatRecInput            = colors.chatRecInput.toHex(),
                chatInpCompanion        = colors.chatInpCompanion.toHex(),
                chatConvBg              = colors.chatConvBg.toHex(),
                chatRecBubbleBg         = colors.chatRecBubbleBg.toHex(),
            )
            val wallpaper = ScreenDetails(WallpaperPreset.SCHOOL.key)
            return ThemeModeOverride(mode, themeColors, wallpaper)
        }
    }
}
