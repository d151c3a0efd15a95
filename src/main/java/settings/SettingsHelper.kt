package settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/**
 * One side of an image size request (Coil's Dimension: a pixel count, or undefined), under the
 * name of the class R8 merged it into; units.Dimension and app.size's PixelDimension and
 * UndefinedDimension are its kinds.
 */
abstract class SettingsHelper {
    companion object {
        /** A setting's explanation, [text] (ScreenLambda). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun renderSettingsText(text: String) = androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)

        /** A setting's row (app.chat.ui.ComposeLambda2 kind 0): [title] over [value], then [content] (a compiled slot), dimmed unless [enabled]. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun settingsRow(title: String, value: String, enabled: Boolean, content: Function2<*, *, *>) = androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).alpha(if (enabled) 1f else 0.5f),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                androidx.compose.material3.Text(title)
                androidx.compose.material3.Text(value, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
            }
            app.chat.ui.drawSlot(content)
        }
    }
}
