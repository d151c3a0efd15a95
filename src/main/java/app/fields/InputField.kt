/*
 * Passes its value, change callback, modifier, optional label, trailing icon and error flag
 * straight through to Material 3's OutlinedTextField, and adds only that the field stays on one
 * line.
 */
package app.fields

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A one-line outlined text field of the wallet's forms, red while [isError]. */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        trailingIcon = trailingIcon,
        isError = isError,
        singleLine = true,
    )
}
