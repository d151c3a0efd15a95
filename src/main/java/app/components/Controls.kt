package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.model.FieldModel
import composables.drawWith
import text.LocalizedText
import text.localized

/** The input field and the action panel of the chat's alerts (app.chat.ui.LoadScope's kinds 4 and 8). */
object Controls {
    private val later = LocalizedText("later", "Later")

    /**
     * A number field labelled [label]: it shows [selected] (the picked value), else [count]; it takes
     * input while [enabled] and [active]; each valid number typed goes to [onValue]; the keyboard's
     * done runs [onDone]. [model] is the field's setting.
     */
    @JvmStatic
    fun inputField(
        count: Int, label: String, enabled: Boolean, active: Boolean, readOnly: Boolean, model: FieldModel, selected: Int?,
        isError: Boolean, singleLine: Boolean, numeric: Boolean, onDone: () -> Unit, onValue: (Any?) -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawWith(composer) {
        OutlinedTextField(
            value = (selected ?: count).toString(),
            onValueChange = { text -> text.trim().toIntOrNull()?.let(onValue) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled && active,
            readOnly = readOnly,
            label = { Text(label) },
            isError = isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = if (numeric) KeyboardType.Number else KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            singleLine = singleLine,
        )
    }

    /**
     * A panel of [title] and [text] (both optional) over three buttons: [okLabel] runs [onSelect],
     * [laterLabel] runs [onLater], "Close" runs [onClose]; the labels default to "OK" and "Later".
     */
    @JvmStatic
    fun actionPanel(
        title: String?, text: String?, okLabel: String?, laterLabel: String?, onSelect: () -> Unit, onLater: () -> Unit,
        onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            if (title != null) Text(title)
            if (text != null) Text(text)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClose) { Text(localized(app.flow.Strings.close)) }
                TextButton(onLater) { Text(laterLabel ?: localized(later)) }
                TextButton(onSelect) { Text(okLabel ?: localized(app.flow.Strings.ok)) }
            }
        }
    }
}
