package app.ui.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/** A menu shown while [expanded] holds true; a tap outside it turns it off. */
@Composable
fun DropdownMenuView(expanded: MutableState<Boolean>, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    DropdownMenu(expanded.value, { expanded.value = false }, modifier, content = content)
}

/**
 * A one-line field over [value] labelled [label]; it shows as an error while [isValid] refuses the
 * text. [inputType] is Android's input class (3: a number, the others text).
 */
@Composable
fun TextEditField(
    value: MutableState<String>,
    label: String,
    modifier: Modifier = Modifier,
    isValid: (String) -> Boolean = { true },
    keyboardActions: KeyboardActions = KeyboardActions(),
    inputType: Int = 1,
) {
    OutlinedTextField(
        value.value, { value.value = it }, modifier,
        label = { Text(label) },
        isError = !isValid(value.value),
        keyboardOptions = KeyboardOptions(keyboardType = if (inputType == 3) KeyboardType.Number else KeyboardType.Text),
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}
