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
            content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
