package parts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith
import settings.SettingItem
import views.ValueRow

/** The parts of the settings' screens that the appearance screen draws. */
object SettingsScreenParts {
    /** The screen's [title] over its content. */
    @JvmStatic
    fun spinner(title: String, subtitle: String?, loading: Boolean, progress: Float, compact: Boolean, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) {
            Text(title, Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.onSurface)
        }

    /** A row of [setting]; a tap hands it to [onAction]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(setting: SettingItem, onAction: Function1<*, *>, composer: Composer, changed: Int) = drawWith(composer) {
        ValueRow(setting.title, null) { (onAction as (SettingItem) -> Any?)(setting) }
    }
}
