package app.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ApiClient
import app.model.SharedPreference
import app.theme.ActiveTheme
import app.theme.ScreenTab
import app.theme.ThemeOverrides
import composables.drawWith

// What the appearance screen (ColumnWithScrollBarContent) calls and no other file holds.

/** The theme's kind: the base palette that it resolves from. */
val ActiveTheme.kind: ScreenTab get() = base

/** The overrides that the user saved for themes (the preference listHolder), as the appearance screen reads them. */
val ApiClient.state: SharedPreference<List<ThemeOverrides>> get() = ApiClient.getPrefs().listHolder

/** The theme's parts of the appearance screen (ColumnWithScrollBarContent reaches them through INSTANCE). */
class ThemeSections {
    /** The theme in effect, named by its kind [selectedKind] ("Dark theme"). */
    fun modeSelector(
        mode: Any?, selectedKind: ScreenTab, title: Any?, modifier: Any?, onDefault: Function1<*, *>,
        onAction: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        Text("${selectedKind.name} theme", Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
    }

    /** The colours of [theme]: a row each (ThemeColorRow, drawn by SpaceBetweenSectionContent), title last. */
    fun themeEditor(theme: ActiveTheme, onChange: Function1<*, *>, composer: Composer, changed: Int) = drawWith(composer) {
        for (index in 0..7) ThemeColorRow(theme, index)
    }

    companion object {
        @JvmField
        val INSTANCE = ThemeSections()
    }
}

/** Opens the appearance screen (ColumnWithScrollBarContent, kind 0) over the settings hub (ModalHost.primary). */
fun openAppearance() = shell.ModalHost.primary.show(false, null, AppearanceModal())

/** The appearance screen as a modal's content (data, close, composer, changed): Close, then the screen's column. */
private class AppearanceModal : Function4<Any?, Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?, close: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        val content = androidx.compose.runtime.remember { ColumnWithScrollBarContent(0) { } }
        androidx.compose.foundation.layout.Column(
            Modifier.fillMaxSize().background(androidx.compose.material3.MaterialTheme.colorScheme.background)
                .verticalScroll(androidx.compose.foundation.rememberScrollState())
        ) {
            androidx.compose.material3.TextButton(onClick = close as () -> Unit) { Text(text.localized(settings.SettingsTexts.close)) }
            androidx.compose.material3.TextButton(onClick = ::openProfileTheme) { Text("Profile theme") }
            content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** Opens the profile's own theme editor (app/ui/ThemeModeContent.kt through ActionsParams, its palette body). */
fun openProfileTheme() = shell.ModalHost.primary.show(false, null, ProfileThemeModal())

/** The profile theme editor as a modal's content (data: the modal's StateCache, close). */
private class ProfileThemeModal : Function4<Any?, Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?, close: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        val user = app.model.AppSettings.currentUser.value
        val own = androidx.compose.runtime.remember { user?.let { app.theme.ThemePreference(it.userId).override } }
        val following = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(own == null) }
        val cache = data as? app.ui.StateCache ?: androidx.compose.runtime.remember { app.ui.StateCache(true) }
        androidx.compose.foundation.layout.Column(
            Modifier.fillMaxSize().background(androidx.compose.material3.MaterialTheme.colorScheme.background)
                .verticalScroll(androidx.compose.foundation.rememberScrollState())
        ) {
            androidx.compose.material3.TextButton(onClick = close as () -> Unit) { Text(text.localized(settings.SettingsTexts.close)) }
            app.ui.ActionsParams(cache, own ?: app.theme.ThemeModeOverride(), null, following, ProfileThemeSaver(user?.userId), 0, 0)
                .invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** Saves the profile's theme entry (null: none) where the theme reads it ("userTheme.<id>"), for [mode] when given, and applies it. */
class ProfileThemeSaver(private val userId: Long?) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(entry: Any?, mode: Any?, unused: Any?) {
        val id = userId ?: return
        val saved = (entry as? app.theme.ThemeModeOverride)?.let { if (mode is app.theme.ThemeMode) it.copy(mode = mode) else it }
        app.model.SettingsRepository.putString("userTheme.$id", saved?.let { app.model.JsonConfig.json.encodeToString(app.theme.ThemeModeOverride.serializer(), it) })
        app.theme.refreshCurrentTheme()
    }
}
