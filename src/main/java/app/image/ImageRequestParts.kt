package app.image

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.chat.ui.GroupedMessages
import app.chat.ui.ListItem
import app.model.ApiClient
import app.model.JsonConfig
import app.model.MessageItem
import app.model.SettingsRepository
import app.model.User2
import app.theme.ActiveTheme
import app.theme.ScreenStateMapper
import app.theme.ThemeColors
import app.theme.ThemeModeOverride
import app.theme.ThemeModeOverrides
import app.theme.ThemeOverrides
import app.theme.ThemeUtils
import app.theme.themeStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import java.util.WeakHashMap

// The members that ImageRequestHandler calls on the app's classes, beside it.

/** A stored theme setting: [read] it, [write] it. */
class ThemePref<T>(private val get: () -> T, private val set: (T) -> Unit) {
    fun read(): T = get()
    fun write(value: T) = set(value)
}

/** The themes' stored settings: the saved themes and, per screen tab, the name of the theme it shows. */
class ScreenThemePrefs {
    val screenThemes: ThemePref<List<ThemeOverrides>> = ThemePref({ ApiClient.themeStore.customThemes() }, { ApiClient.themeStore.saveCustomThemes(it) })

    val screenThemeNames: ThemePref<Map<String, String>> = ThemePref(
        { SettingsRepository.getString(NAMES_KEY)?.let { JsonConfig.json.decodeFromString(namesSerializer, it) } ?: emptyMap() },
        { SettingsRepository.putString(NAMES_KEY, JsonConfig.json.encodeToString(namesSerializer, it)) },
    )

    private companion object {
        const val NAMES_KEY = "screenThemeNames"
        val namesSerializer = MapSerializer(String.serializer(), String.serializer())
    }
}

private val screenThemePrefs = ScreenThemePrefs()

/** The themes' stored settings. */
val ScreenStateMapper.preferences: ScreenThemePrefs get() = screenThemePrefs

/** A packed Compose colour ([Color.value]) as "#AARRGGBB". */
fun ScreenStateMapper.colorToString(packed: Long): String = "#%08X".format(Color(packed.toULong()).toArgb())

/** The theme in effect for the profile's own theme [userOverrides] over the stored [themes] ([base], [override]: none, the saved ones). */
fun ScreenStateMapper.buildState(base: app.theme.ScreenTab?, override: ThemeModeOverride?, userOverrides: ThemeModeOverrides?, themes: List<*>): ActiveTheme =
    ScreenStateMapper.buildTheme(base, override, userOverrides, themes)

/** The theme named [name] (its id) among [themes]. */
fun ThemeUtils.findThemeByName(name: String?, themes: List<ThemeOverrides>): ThemeOverrides? = themes.firstOrNull { it.themeId == name }

/** [themes] with [theme] in place of the one of its id, or added at the end. */
fun ThemeUtils.upsertTheme(themes: List<ThemeOverrides>, theme: ThemeOverrides): List<ThemeOverrides> =
    if (themes.any { it.themeId == theme.themeId }) themes.map { if (it.themeId == theme.themeId) theme else it } else themes + theme

/** The theme's name (its id). */
val ThemeOverrides.name: String get() = themeId

/** The colours with [titleVariant] as the title's second colour ([ThemeColors.accentVariant2]). */
fun ThemeColors.copy(titleVariant: String?): ThemeColors = copy(accentVariant2 = titleVariant)

/** Makes [value] the theme in effect. */
@Suppress("UNUSED_PARAMETER")
fun MutableStateFlow<ActiveTheme>.j(expected: Any?, value: ActiveTheme) {
    this.value = value
}

/** The profile's own theme. */
val User2.themeSettings: ThemeModeOverrides? get() = themeOverrides

/** The group's messages. */
val GroupedMessages.items: List<ListItem> get() = entries

/** A row's message. */
val ListItem.message: MessageItem get() = item

/** The message's key ([MessageItem.meta]: its id). */
val MessageItem.key get() = meta

private val revealedIds = WeakHashMap<GroupedMessages, MutableSet<Any?>>()

/** The ids that an expand of this group revealed (the next collapse hides them again). */
val GroupedMessages.revealedIdsWithinGroup: MutableSet<Any?> get() = synchronized(revealedIds) { revealedIds.getOrPut(this) { mutableSetOf() } }
