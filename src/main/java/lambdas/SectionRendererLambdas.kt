/*
 * Two function objects that screens hand on. PinModalContent is a composable body, called with the
 * Composer and the changed flags, that draws a padded column holding a masked PIN field and
 * continue and close buttons, and keeps the typed PIN in a shared MutableState. TextActionLambda
 * is a no-argument click action that puts a fixed string on a clipboard. The button labels are
 * looked up through ResourceResolver from ConstantRegistry keys.
 */
package lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.constants2.ConstantRegistry
import app.player.ResourceResolver
import composables.drawWith
import platform.Clipboard
import settings.SettingsModel

/**
 * The PIN modal's body (SectionRenderer's kind 2, kind 12): the PIN typed into [state]; continue runs [onDone],
 * the close button [close].
 */
class PinModalContent(
    private val settings: SettingsModel,
    private val close: Function0<Any?>,
    private val onDone: Function0<Any?>,
    private val state: MutableState<Any?>,
    private val kind: Int,
    private val flag: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // A null state shows an empty field. Each edit keeps only the digits, so typing or
            // pasting "12a3" stores "123".
            OutlinedTextField(state.value as String? ?: "", { state.value = it.filter(Char::isDigit) }, visualTransformation = PasswordVisualTransformation())
            // The PIN is not passed to onDone; it stays in state for whoever reads it.
            Button({ onDone() }) { Text(ResourceResolver.resolve(ConstantRegistry.continueLabel)) }
            TextButton({ close() }) { Text(ResourceResolver.resolve(ConstantRegistry.closeLabel)) }
        }
    }
}

/** Copies [text] to [clipboard] (SectionRenderer's copy row, kind 9). */
class TextActionLambda(private val clipboard: Clipboard, private val text: String, private val kind: Int) : () -> Unit {
    override fun invoke() = clipboard.setText(AnnotatedString(text))
}
