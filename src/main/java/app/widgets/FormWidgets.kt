package app.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.ixvinia.app.R
import composables.drawWith
import java.text.Normalizer

/** The pieces of a form screen (app.ui.screen.Controller's first profile), as compiled bodies call them with their composer. */
object FormWidgets {
    /** header(kind, tint, composer, changed): the app's name over the form. */
    @JvmStatic
    fun header(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") tint: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        drawWith(composer) { Text(app.player.ResourceResolver.resolve(resource.StringResource(R.string.app_name)), style = MaterialTheme.typography.titleMedium) }

    /**
     * textInput(input, label, onDone, focus, composer, changed, defaults): a one-line field that edits the text
     * of [input] under [label]; the keyboard's Done runs [onDone]; [focus] moves focus to it.
     */
    @JvmStatic
    fun textInput(
        input: MutableState<Any?>, label: String, onDone: (Any?) -> Any?, focus: FocusRequester, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = drawWith(composer) {
        OutlinedTextField(
            value = input.value as String,
            onValueChange = { input.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focus),
            label = { Text(label) },
            singleLine = true,
            keyboardActions = KeyboardActions(onDone = { onDone(this) }),
        )
    }

    /** [text] in Unicode's composed form (NFC): a name is taken only as it stands in that form. */
    @JvmStatic
    fun normalize(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFC)
}
