/*
 * Defines the app's spacing tokens and four built-in palettes, and holds the process-wide theme in
 * a state flow that composables observe. The flow starts from resolveActiveTheme, using the
 * current user's stored theme entry and the theme store's custom themes. refreshCurrentTheme
 * recomputes the theme and publishes it again. ThemeSurface collects that flow, copies the system
 * dark setting into isSystemDark, and provides the Material colours plus the app and wallpaper
 * colours through composition locals; ProvideTheme does the same for a fixed theme. Helpers look
 * up, replace and deduplicate stored theme entries by name or by wallpaper source and base name.
 */
package app.theme

import android.app.UiModeManager
import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixvinia.common.platform.appCore
import com.ixvinia.common.platform.appSettings
import app.player.ActivityTracker
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.ThemedColorSource
import Y0.e
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import app.model.JsonConfig
import app.model.SettingsRepository
import app.model.User2
import app.model.invoke
import app.model.user
import app.ui.NullFloatProvider
import com.ixvinia.common.platform.apiClient
import app.theme.appTypography as AppTypography

// ── Dimension tokens ──────────────────────────────────────────────────────

val ContentPadding                  = 20.dp
val LargePadding                    = 25.dp
val SmallPadding                    =   4.dp
/**
 * Derived from ContentPadding, so it is 10.dp and follows any change to that token.
 */
val HalfPadding                     = ContentPadding / 2

val TouchTargetSize                 = 48.dp
val HorizontalPadding               = ContentPadding
val ItemHeight                      = 50.dp
val ItemSpacing                     = 15.dp
val DialogWidth                     = 388.dp
val DialogMaxHeight                 = 590.dp

/**
 * Sheets share the dialog width (388.dp), so changing DialogWidth also changes SheetWidth.
 */
val SheetWidth                      = DialogWidth
val SheetMaxHeight                  = 500.dp

// ── Colors ────────────────────────────────────────────────────────────────

val DarkColors: Colors = darkColors(
    primary                  = Primary,
    primaryVariant           = Primary,
    secondary                = Secondary,
    secondaryVariant         = SecondaryVariantDark,
    surface                  = Color(0xFF222222),
    error                    = Color(0xFFF85D4D),
    onBackground             = Color(0xFFFFFBFA),
    onSurface                = Color(0xFFFFFBFA),
)

// ── AppColors ─────────────────────────────────────────────────────────────

val DarkAppColors = AppColors(
    chatBubbleSent        = Primary,
    chatReceiveBg         = Color(0xFF18262E),
    chatRecInput          = Color(0xFF18262E),
    chatInpCompanion      = Color(0xFF1D3847),
    chatConvBg            = Color(0xFF262627),
    chatRecBubbleBg       = Color(0xFF373739),
)

// ── Colors ────────────────────────────────────────────────────────────────

val LightColors: Colors = lightColors(
    primary = Primary,
    primaryVariant = Primary,
    secondary = Secondary,
    secondaryVariant = SecondaryVariantLight,
    surface = Y0.r_2(Y0.r_2.e),
    error = Color(0xFFF85D4D),
)

// ── AppColors ─────────────────────────────────────────────────────────────

val LightAppColors = AppColors(
    chatBubbleSent        = Primary,
    chatReceiveBg         = Color(0xFFE9F7FF),
    chatRecInput          = Color(0xFFE9F7FF),
    chatInpCompanion      = Color(0xFFD6F0FF),
    chatConvBg            = Color(0xFFF5F5F6),
    chatRecBubbleBg       = Color(0xFFECECEE),
)

// ── Colors ────────────────────────────────────────────────────────────────

val TealColors: Colors = darkColors(
    primary                  = Color(0xFF70F0F9),
    primaryVariant           = Color(0xFF1298A5),
    secondary                = Secondary,
    secondaryVariant         = Color(0xFF2C464D),
    background               = Color(0xFF111528),
    surface                  = Color(0xFF121C37),
    error                    = Color(0xFFF85D4D),
)

// ── AppColors ─────────────────────────────────────────────────────────────

val TealAppColors = AppColors(
    chatBubbleSent        = Color(0xFF267BE5),
    chatReceiveBg         = Color(0xFF172941),
    chatRecInput          = Color(0xFF172941),
    chatInpCompanion      = Color(0xFF1C3A57),
    chatConvBg            = Color(0xFF25283A),
    chatRecBubbleBg       = Color(0xFF36394A),
)

// ── Colors ────────────────────────────────────────────────────────────────

val BlackColors: Colors = darkColors(
    primary                  = Color(0xFFF85D4D),
    primaryVariant           = Color(0xFF000000),
    secondary                = Color(0xFFFFFFFF),
    secondaryVariant         = Color(0xFFB0B0B0),
    background               = Color(0xFF000000),
    surface                  = Color(0xFF000000),
    error                    = Color(0xFFF85D4D),
    onPrimary                = Color(0xFFFFFFFF),
    onBackground             = Color(0xFFFFFFFF),
    onSurface                = Color(0xFFFFFFFF),
    onError                  = Color(0xFF000000),
)

val BlackAppColors = AppColors(
    chatBubbleSent        = Color(0xFFFFFFFF),
    chatReceiveBg         = Color(0xFF1C1C1E),
    chatRecInput          = Color(0xFF2C2C2E),
    chatInpCompanion      = Color(0xFF3A3A3C),
    chatConvBg            = Color(0xFF151515),
    chatRecBubbleBg       = Color(0xFF252525),
)

/** Whether the system UI mode was night when this file was initialised. */
var isSystemDark = (ActivityTracker.context().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).nightMode == UiModeManager.MODE_NIGHT_YES

/**
 * Runs once when this file's top-level values are first initialised, after isSystemDark above.
 * With base and chat override both null, the base comes from preferences or the system, and only
 * the user's stored entry supplies overrides.
 */
val currentTheme = run {
    val user = appSettings().user.value
    MutableStateFlow(
        resolveActiveTheme(
            null,
            null,
            user?.theme,
            appCore.apiClient().themeStore.customThemes()),
    )
}

/**
 * Reading this local outside ThemeSurface or ProvideTheme throws, because the default factory
 * calls error; the same holds for LocalBarColors.
 */
val LocalAppColors = staticCompositionLocalOf<AppColors> { error("No AppColors provided") }

val LocalBarColors = staticCompositionLocalOf<BarColors> { error("No BarColors provided") }

/**
 * Root composable. Applies the active theme.
 */
@Composable
fun ThemeSurface(darkTheme: Boolean? = null, content: @Composable () -> Unit) {
    // rememberUpdatedState keeps one state object whose value tracks the latest system setting, so
    // the effect launched once below sees changes without restarting.
    val systemDark = rememberUpdatedState(isSystemInDarkTheme())

    LaunchedEffect(Unit) {
        // Each change of the system dark setting is written to isSystemDark, which
        // resolveActiveTheme reads when no base is saved. This does not re-resolve the theme by
        // itself.
        snapshotFlow { systemDark.value }.collect { isSystemDark = it }
    }

    val theme = currentTheme.collectAsState()
    // Re-resolves once when the composable first enters composition, which picks up any user or
    // store change made since the flow was created; later changes need another refreshCurrentTheme
    // call.
    LaunchedEffect(Unit) { refreshCurrentTheme() }

    // theme.value is read here, so the whole tree recomposes whenever the flow publishes a new
    // ActiveTheme.
    MaterialTheme(
        colors = theme.value.colors,
        typography = AppTypography,
        shapes = AppShapes,
    ) {
        CompositionLocalProvider(
            LocalAppColors provides theme.value.appColors,
            LocalBarColors provides theme.value.wallpaper,
            content = content,
        )
    }
}

/**
 * Applies the given [theme] without observing [currentTheme].
 */
@Composable
fun ProvideTheme(theme: ActiveTheme, content: @Composable () -> Unit) {
    // Nothing here subscribes to currentTheme, so the content stays on the passed theme even after
    // refreshCurrentTheme publishes another.
    MaterialTheme(
        colors = theme.colors,
        typography = AppTypography,
        shapes = AppShapes,
    ) {
        CompositionLocalProvider(
            LocalAppColors provides theme.appColors,
            LocalBarColors provides theme.wallpaper,
            content = content,
        )
    }
}

fun Modifier.themeBackground(
    ruleStyle: F0.i0_2?,
    style: b1.b_2?,
): Modifier {
    // The base is read once, when the modifier is built, and the draw lambda keeps that value.
    // drawThemeBackground still reads the current wallpaper source from currentTheme on every
    // draw.
    val base = currentTheme.value.base
    return androidx.compose.ui.draw.a_2.a(this) { drawThemeBackground(ruleStyle, style, base) }
}

/**
 * Writes all six chat colours into the receiver in place, so anyone holding this instance sees the
 * new values without being handed a new object.
 */
fun AppColors.copyAppColors(other: AppColors) {
    chatBubbleSent = other.chatBubbleSent
    chatReceiveBg = other.chatReceiveBg
    chatRecInput = other.chatRecInput
    chatInpCompanion = other.chatInpCompanion
    chatConvBg = other.chatConvBg
    chatRecBubbleBg = other.chatRecBubbleBg
}

/**
 * Each property is snapshot state, so composables that read this BarColors recompose after the
 * copy.
 */
fun BarColors.copyBarColors(other: BarColors) {
    primaryColor = other.primaryColor
    secondaryColor = other.secondaryColor
    colorSource = other.colorSource
}

/**
 * Returns the first entry whose name equals name. A null name matches only an entry with a null
 * name, and an empty list gives null.
 */
fun List<ThemeOverrides>.findThemeByName(name: String?): ThemeOverrides? {
    forEach { theme ->
        if (theme.name != name) return@forEach
        return theme
    }
    return null
}

/**
 * Returns the first entry for which matches(source, themeName) holds; what counts as a match is
 * decided by ThemeOverrides.matches.
 */
fun List<ThemeOverrides>.findThemeByMode(
    source: ThemedColorSource, themeName: String
): ThemeOverrides? {
    forEach { theme ->
        if (!theme.matches(source, themeName)) return@forEach
        return theme
    }
    return null
}

/**
 * An entry is replaced when it has the same name or matches the new entry's wallpaper source and
 * base name. Only the first such entry is replaced. Example: [A, B] with a new entry named B gives
 * [A, new]; an entry matching neither gives [A, B, new]. The input list is never modified.
 */
fun upsertTheme(themes: List<ThemeOverrides>, theme: ThemeOverrides): List<ThemeOverrides> {
    val existingIndex = themes.indexOfFirst { existing ->
        (existing.name == theme.name) ||
            existing.matches(ThemedColorSource.fromWallpaper(theme.wallpaper), theme.base.name)
    }
    return if (existingIndex >= 0) {
        themes.toMutableList().apply { set(index = existingIndex, element = theme) }
    } else {
        themes + theme
    }
}

/**
 * Keeps the first entry of each clash and preserves order. A later entry is dropped when it shares
 * a name with a kept entry, or when a kept entry matches the later entry's own wallpaper source
 * and base name. Example: [X "a", Y "a", Z "b"] gives [X, Z] unless X matches Z. Each entry scans
 * the kept list, so the cost grows quadratically.
 */
fun List<ThemeOverrides>.removeDuplicateThemes(): List<ThemeOverrides> {
    val seen = ArrayList<ThemeOverrides>()
    forEach { theme ->
        val source = ThemedColorSource.fromWallpaper(theme.wallpaper)
        val duplicate = seen.any { seenTheme ->
            seenTheme.name == theme.name || seenTheme.matches(source, theme.base.name)
        }
        if (!duplicate) seen.add(theme)
    }
    return seen
}

val appColors: AppColors
    @Composable @ReadOnlyComposable get() = LocalAppColors.current

val barColors: BarColors
    @Composable @ReadOnlyComposable get() = LocalBarColors.current

val isDarkTheme: Boolean
    /**
     * Collects the flow on every read, so callers recompose on theme changes. The flag follows the
     * resolved Material colours' isLight, not the system setting.
     */
    @Composable get() = !currentTheme.collectAsState().value.colors.isLight

// ── Resolving the active theme ────────────────────────────────────────────

private const val THEME_SETTING_KEY = "currentTheme"

/**
 * The user's own theme entry (colours and wallpaper over a base theme), kept in the preferences
 * per user; null while the user has none.
 */
val User2.theme: ThemeModeOverride?
    get() = SettingsRepository.getString("userTheme.$userId")?.let { stored ->
        runCatching { JsonConfig.json.decodeFromString(ThemeModeOverride.serializer(), stored) }.getOrNull()
    }

/**
 * Builds the theme in effect. [base] null takes the base theme saved in the preferences, and
 * without one follows the system (dark or light). The stored theme matching the wallpaper and base
 * gives the colours that [override] (e.g. a chat's) and then [userOverride] don't set; without
 * one the base theme's palettes fill in.
 */
fun resolveActiveTheme(
    base: ScreenTab?,
    override: ThemeModeOverride?,
    userOverride: ThemeModeOverride?,
    themes: List<ThemeOverrides>,
): ActiveTheme {
    // The base is chosen in order: the argument, then the saved preference matched against
    // ScreenTab names, then the system setting. A saved name that matches no entry falls through
    // to the system choice.
    val tab = base
        ?: SettingsRepository.getString(THEME_SETTING_KEY)?.let { name -> ScreenTab.entries.firstOrNull { it.name == name } }
        ?: if (isSystemDark) ScreenTab.Dark else ScreenTab.Light
    // A chat override's wallpaper source beats the user's. With neither,
    // NullFloatProvider.INSTANCE is used, which is also what fromWallpaper returns for a missing
    // wallpaper.
    val source = override?.colorSource ?: userOverride?.colorSource ?: NullFloatProvider.INSTANCE
    val stored = themes.findThemeByMode(source, tab.name)
    // When no stored entry matches, a fresh ThemeOverrides for the tab supplies the base palettes.
    val theme = stored ?: ThemeOverrides(tab)
    val colors = theme.resolveScheme(tab, override?.colors, userOverride?.colors, null)
    // Built from the same entry and the same override colours as the Material scheme, so the chat
    // colours and the Material colours come from one source.
    val appColors = theme.resolveColors(
        tab, override?.colors, override?.colorSource, userOverride?.colors, userOverride?.colorSource, null,
    )
    // The stored entry's wallpaper is used only when no override gave a source; an override's
    // source is never replaced.
    val wallpaperSource = if (source == NullFloatProvider.INSTANCE && stored?.wallpaper != null) {
        ThemedColorSource.fromWallpaper(stored.wallpaper)
    } else {
        source
    }
    // colors.primary.value is a ULong. Converting it to Long for primaryColor and the result back
    // to ULong keeps the bits unchanged in both directions.
    val wallpaper = BarColors(
        Color(wallpaperSource.primaryColor(tab, colors.primary.value.toLong()).toULong()),
        Color(wallpaperSource.secondaryColor(tab).toULong()),
        wallpaperSource,
    )
    // The theme is named after the base tab, not after the stored entry it may have used.
    return ActiveTheme(tab.name, tab, colors, appColors, wallpaper)
}

/** Resolves the theme again from the current user and the stored themes and publishes it. */
fun refreshCurrentTheme() {
    val user = appSettings().user.value
    // Each resolve builds a new BarColors, which keeps identity equality, so the new ActiveTheme
    // never equals the old one and collectors always receive it.
    currentTheme.value = resolveActiveTheme(null, null, user?.theme, appCore.apiClient().themeStore.customThemes())
}

/**
 * Paints the theme's background behind a screen: the wallpaper's background colour for [base]
 * (or the colour that [ruleStyle] holds while it holds one), then [style], the recorded layer of
 * the wallpaper image, when there is one.
 */
fun DrawScope.drawThemeBackground(ruleStyle: MutableState<Any?>?, style: GraphicsLayer?, base: ScreenTab) {
    // Only a Color held in ruleStyle wins. Any other value, including null, falls back to the
    // current theme's wallpaper secondary colour for base, read at draw time.
    val color = ruleStyle?.value as? Color
        ?: Color(currentTheme.value.wallpaper.colorSource.secondaryColor(base).toULong())
    // The fill must come first: drawing the layer before it would hide the wallpaper image under
    // the colour.
    drawRect(color)
    if (style != null) drawLayer(style)
}
