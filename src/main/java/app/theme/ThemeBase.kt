package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import app.ui.ScaleType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

// The records of a user theme (ThemeOverrides): the base theme it starts from, its colour
// overrides and its wallpaper, with the base themes' palettes that the overrides fall back to.

/** Light or dark: what a base theme is. */
@Serializable
enum class ThemeMode {
    LIGHT, DARK;

    companion object {
        /** The enum's serializer, made on first use (ThemeItemSerializer reads it). */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<ThemeMode>> = lazy { serializer() }
    }
}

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
    /** The colour drawn behind the wallpaper's image ("#AARRGGBB"; null: the theme's background). */
    val backgroundImage: String? = null,
    /** The colour that tints the wallpaper's image (null: none). */
    val overlayImage: String? = null,
)

/** A theme's wallpaper as the theme's colour editor changes it. */
typealias WallpaperConfig = ScreenDetails

/** The colours of a theme that its editor sets, in ThemeColors' order, then the wallpaper's two ([ScreenDetails]). */
enum class ColorSlot {
    ACCENT, ACCENT_VARIANT, SECONDARY, SECONDARY_VARIANT, BACKGROUND, MENUS, TITLE, SENT_MESSAGE, SENT_REPLY,
    RECEIVED_MESSAGE, RECEIVED_REPLY, TITLE_VARIANT, WALLPAPER_BACKGROUND, WALLPAPER_TINT
}

/** The serializer of [ThemeColors] (LayoutSerializer hands it out). */
object ThemeColorsSerializer : KSerializer<ThemeColors> by ThemeColors.serializer()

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

/**
 * AppColors from colours by role. The theme code names the six roles in two ways, in the same
 * order: title / chatBubbleSent, primaryVariant2 / chatReceiveBg, sentMessage / chatRecInput,
 * sentQuote / chatInpCompanion, receivedMessage / chatConvBg, receivedQuote / chatRecBubbleBg
 * (ThemeDefaults' palettes). Each role is given under one of its names.
 */
fun AppColors(
    title: Color? = null,
    primaryVariant2: Color? = null,
    sentMessage: Color? = null,
    sentQuote: Color? = null,
    receivedMessage: Color? = null,
    receivedQuote: Color? = null,
    chatBubbleSent: Color? = null,
    chatReceiveBg: Color? = null,
    chatRecInput: Color? = null,
    chatInpCompanion: Color? = null,
    chatConvBg: Color? = null,
    chatRecBubbleBg: Color? = null,
): AppColors = AppColors(
    role(title, chatBubbleSent, "title"), role(primaryVariant2, chatReceiveBg, "primaryVariant2"),
    role(sentMessage, chatRecInput, "sentMessage"), role(sentQuote, chatInpCompanion, "sentQuote"),
    role(receivedMessage, chatConvBg, "receivedMessage"), role(receivedQuote, chatRecBubbleBg, "receivedQuote"),
)

private fun role(color: Color?, other: Color?, name: String): Long =
    (color ?: other ?: throw IllegalArgumentException("AppColors: no $name colour")).value.toLong()

// The six roles of AppColors under ThemeDefaults' names, read and written through the state that
// holds each one, so readers of the colours follow a change.

@Suppress("UNCHECKED_CAST")
private fun roleState(state: androidx.compose.runtime.MutableState<*>) = state as androidx.compose.runtime.MutableState<Color>

var AppColors.chatBubbleSent: Color
    get() = roleState(title).value
    set(value) { roleState(title).value = value }
var AppColors.chatReceiveBg: Color
    get() = roleState(primaryVariant2).value
    set(value) { roleState(primaryVariant2).value = value }
var AppColors.chatRecInput: Color
    get() = roleState(sentMessage).value
    set(value) { roleState(sentMessage).value = value }
var AppColors.chatInpCompanion: Color
    get() = roleState(sentQuote).value
    set(value) { roleState(sentQuote).value = value }
var AppColors.chatConvBg: Color
    get() = roleState(receivedMessage).value
    set(value) { roleState(receivedMessage).value = value }
var AppColors.chatRecBubbleBg: Color
    get() = roleState(receivedQuote).value
    set(value) { roleState(receivedQuote).value = value }

/**
 * A complete palette as colour strings, under the names that ThemeModeOverride gives the twelve
 * fields of [ThemeColors], in the same order: the six colour-scheme roles (background, text,
 * containerBackground, primary, secondary, tertiary stand for accent, accentVariant, secondary,
 * secondaryVariant, background, menus) and the six app colours.
 */
fun ThemeColors(
    background: String,
    text: String,
    containerBackground: String,
    primary: String,
    secondary: String,
    tertiary: String,
    chatSentBubble: String,
    chatReceiveBg: String,
    chatRecInput: String,
    chatInpCompanion: String,
    chatConvBg: String,
    chatRecBubbleBg: String,
): ThemeColors = ThemeColors(
    accent = background, accentVariant = text, secondary = containerBackground,
    secondaryVariant = primary, background = secondary, menus = tertiary,
    title = chatSentBubble, accentVariant2 = chatReceiveBg, sentMessage = chatRecInput,
    sentReply = chatInpCompanion, receivedMessage = chatConvBg, receivedReply = chatRecBubbleBg,
)

// The brand colours of the base themes.
val Primary = Color(0xFF0088FF)
val Secondary = Color(0xFF8B8786)
val SecondaryVariantLight = Color(0xFFDCDCDC)
val SecondaryVariantDark = Color(0xFF383838)

// The base themes' palettes, by ScreenTab: Light, Dark, HighContrast (black) and Wallpaper (teal),
// as ThemeDefaults.kt defines them (LightColors / LightAppColors ...). Read on each access, so
// the app colours follow a change copied into ThemeDefaults' instances.

val ThemeUtils.LightColors: Colors get() = app.theme.LightColors
val ThemeUtils.DarkColors: Colors get() = app.theme.DarkColors
val ThemeUtils.HighContrastColors: Colors get() = BlackColors
val ThemeUtils.WallpaperColors: Colors get() = TealColors

/** The six role colours of an AppColors as they are now. */
private fun AppColors.roles(): BaseAppColors =
    BaseAppColors(chatBubbleSent, chatReceiveBg, chatRecInput, chatInpCompanion, chatConvBg, chatRecBubbleBg)

val ThemeUtils.LightAppColors: BaseAppColors get() = app.theme.LightAppColors.roles()
val ThemeUtils.DarkAppColors: BaseAppColors get() = app.theme.DarkAppColors.roles()
val ThemeUtils.HighContrastAppColors: BaseAppColors get() = BlackAppColors.roles()
val ThemeUtils.WallpaperAppColors: BaseAppColors get() = TealAppColors.roles()
