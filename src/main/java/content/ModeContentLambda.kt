package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith
import screens.AppearanceMode
import text.LocalizedText
import text.localized

/**
 * The appearance screen's theme section (kind 25): the modes System, Light and Dark, the one of
 * [mode] marked; a tap hands the chosen mode's name to [onModeSelected].
 */
class ModeContentLambda(
    private val mode: AppearanceMode,
    private val kind: Any?,
    private val onModeSelected: Function1<Any?, Any?>,
    private val variant: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        for ((name, label) in MODES) {
            Row(
                Modifier.fillMaxWidth().clickable { onModeSelected(name) }.padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(mode.name == name, { onModeSelected(name) })
                Text(localized(label))
            }
        }
    }

    companion object {
        /** The theme modes by the names that the preference themeMode keeps. */
        val MODES = listOf(
            AppearanceMode.SYSTEM to LocalizedText("theme_mode_system", "System"),
            "Light" to LocalizedText("theme_mode_light", "Light"),
            "Dark" to LocalizedText("theme_mode_dark", "Dark"),
        )
    }
}
