/*
 * Holds a serializable set of color overrides for one theme, picks the saved set that fits the
 * theme in effect, and turns layered overrides into final colors. `resolve` filters the saved list
 * down to `ThemeOverrides` entries and takes the first whose `appliesTo` accepts the current
 * wallpaper source and base name. `resolveColors` and `resolveScheme` each pick a base palette,
 * then fill every color from the first non-null layer: call overrides, parent overrides, this
 * object's own colors, then defaults. The extension members at the end only forward to these under
 * other names.
 */
package app.theme

import app.compose.ColorScheme
import app.compose.accent
import app.compose.accentVariant
import app.compose.copy
import app.compose.menus
import app.ui.NullFloatProvider
import app.ui.Preset
import app.ui.SettingWithValue
import app.ui.ThemedColorSource
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Each instance built without an id gets a fresh random `themeId`; a null `wallpaper` means the
 * set fits only a theme whose color source is null or `NullFloatProvider.Instance`.
 */
@Serializable
data class ThemeOverrides(
	val themeId: String = UUID.randomUUID().toString(),
	val base: ScreenTab,
	val colors: ThemeColors = ThemeColors(),
	val wallpaper: ScreenDetails? = null
) {
	companion object {
		/** The overrides among [saved] that apply to the theme in effect (its wallpaper and base), or null. */
		fun resolve(saved: List<Any?>): ThemeOverrides? = currentTheme.value.let { theme ->
			saved.filterIsInstance<ThemeOverrides>().firstOrNull { it.appliesTo(theme.wallpaper.colorSource, theme.base.name) }
		}
	}

	/**
	 * The wallpaper test has three cases, and `base.name` must equal `themeName` in each. With
	 * wallpaper filename "a.jpg", base named "Dark" and a `Preset` source of filename "a.jpg", the
	 * call is true for "Dark" and false for "Light". When `settingKey` is set, any
	 * `SettingWithValue` source passes.
	 */
	fun appliesTo(source: ThemedColorSource?, themeName: String): Boolean = (
			(wallpaper?.filename != null && source is Preset && wallpaper.filename == source.filename) ||
			(wallpaper?.settingKey != null && source is SettingWithValue) ||
			(wallpaper?.filename == null && wallpaper?.settingKey == null && (source == NullFloatProvider.Instance || source == null))
	) && base.name == themeName
	
	/**
	 * Each slot takes the first non-null of overrides, parent overrides, own colors and defaults,
	 * then calls `toColor`. If all four are null, the slot falls back to the palette. The four
	 * message and quote slots skip the parent layer when the sources differ, so they drop straight
	 * to own colors.
	 */
	fun resolveColors(
		base: ScreenTab,
		overrides: ThemeColors?,
		overrideSource: ThemedColorSource?,
		parentOverrides: ThemeColors?,
		parentSource: ThemedColorSource?,
		defaults: ThemeColors?
	): AppColors {
		// The palette comes from the `base` argument, not this object's `base` property.
		val t = when (base) {
			ScreenTab.Light -> ThemeUtils.LightAppColors
			ScreenTab.Dark -> ThemeUtils.DarkAppColors
			ScreenTab.HighContrast -> ThemeUtils.HighContrastAppColors
			ScreenTab.Wallpaper ->
				ThemeUtils.WallpaperAppColors
		}
		val own = this.colors
		// Parent message colors only apply when both sources are unset or the same
		val sourcesMatch = overrideSource == null || parentSource == null ||
				overrideSource.isSameSource(parentSource)
		
		// The quote slots read the `sentReply` and `receivedReply` fields, and `primaryVariant2`
		// reads `accentVariant2`.
		return AppColors(
			title = (overrides?.title
				?: parentOverrides?.title
				?: own.title ?: defaults?.title)?.toColor() ?: t.title,
			primaryVariant2 = (overrides?.accentVariant2
				?: parentOverrides?.accentVariant2
				?: own.accentVariant2 ?: defaults?.accentVariant2)?.toColor() ?: t.primaryVariant2,
			
			sentMessage = (overrides?.sentMessage
				?: (if (sourcesMatch) parentOverrides?.sentMessage else null)
				?: own.sentMessage ?: defaults?.sentMessage)?.toColor() ?: t.sentMessage,
			sentQuote = (overrides?.sentReply
				?: (if (sourcesMatch) parentOverrides?.sentReply else null)
				?: own.sentReply ?: defaults?.sentReply)?.toColor() ?: t.sentQuote,
			receivedMessage = (overrides?.receivedMessage
				?: (if (sourcesMatch) parentOverrides?.receivedMessage else null)
				?: own.receivedMessage ?: defaults?.receivedMessage)?.toColor() ?: t.receivedMessage,
			receivedQuote = (overrides?.receivedReply
				?: (if (sourcesMatch) parentOverrides?.receivedReply else null)
				?: own.receivedReply ?: defaults?.receivedReply)?.toColor() ?: t.receivedQuote
		)
	}
	
	/**
	 * This uses the same four-layer order as `resolveColors` but has no source check, so parent
	 * overrides always outrank own colors here.
	 */
	fun resolveScheme(
		base: ScreenTab,
		overrides: ThemeColors?,
		parentOverrides: ThemeColors?,
		defaults: ThemeColors?
	): ColorScheme {
		val s = when (base) {
			ScreenTab.Light -> ThemeUtils.LightColors
			ScreenTab.Dark -> ThemeUtils.DarkColors
			ScreenTab.HighContrast -> ThemeUtils.HighContrastColors
			ScreenTab.Wallpaper -> ThemeUtils.WallpaperColors
		}
		val own = this.colors
		
		// The code copies the palette scheme, so any scheme field not named below keeps the
		// palette's value.
		return s.copy(
			accent = (overrides?.accent ?: parentOverrides?.accent ?: own.accent ?: defaults?.accent)?.toColor() ?: s.accent,
			accentVariant = (overrides?.accentVariant ?: parentOverrides?.accentVariant
			?: own.accentVariant ?: defaults?.accentVariant)?.toColor() ?: s.accentVariant,
			secondary = (overrides?.secondary ?: parentOverrides?.secondary
			?: own.secondary ?: defaults?.secondary)?.toColor() ?: s.secondary,
			secondaryVariant = (overrides?.secondaryVariant ?: parentOverrides?.secondaryVariant
			?: own.secondaryVariant ?: defaults?.secondaryVariant)?.toColor() ?: s.secondaryVariant,
			
			background = (overrides?.background ?: parentOverrides?.background
			?: own.background ?: defaults?.background)?.toColor() ?: s.background,
			menus = (overrides?.menus ?: parentOverrides?.menus
			?: own.menus ?: defaults?.menus)?.toColor() ?: s.menus
		)
	}
	/**
	 * Gives the same result as the primary constructor with only `base` passed: a new random id,
	 * empty colors and no wallpaper.
	 */
	constructor(base: ScreenTab) : this(UUID.randomUUID().toString(), base, ThemeColors(), null)
}

/**
 * The name that the theme lists (ThemeDefaults' find, upsert and dedupe) key a user theme by: its
 * id, so an upsert replaces the stored copy of the same theme.
 */
val ThemeOverrides.name: String get() = themeId

/** [ThemeOverrides.appliesTo] under the name that the theme lists use. */
fun ThemeOverrides.matches(source: ThemedColorSource?, themeName: String): Boolean = appliesTo(source, themeName)

/** [ThemeOverrides.resolveScheme] under the name that ThemeModeOverride uses. */
fun ThemeOverrides.baseScheme(
	base: ScreenTab,
	overrides: ThemeColors?,
	parentOverrides: ThemeColors?,
	defaults: ThemeColors?
): ColorScheme = resolveScheme(base, overrides, parentOverrides, defaults)

/** [ThemeOverrides.resolveColors] under the name that ThemeModeOverride uses. */
fun ThemeOverrides.baseAppColors(
	base: ScreenTab,
	overrides: ThemeColors?,
	overrideSource: ThemedColorSource?,
	parentOverrides: ThemeColors?,
	parentSource: ThemedColorSource?,
	defaults: ThemeColors?
): AppColors = resolveColors(base, overrides, overrideSource, parentOverrides, parentSource, defaults)

/** The serializer of [ThemeOverrides] (BorderSerializer hands it out). */
object ThemeOverridesSerializer : KSerializer<ThemeOverrides> by ThemeOverrides.serializer()
