package android.support.v4.media.session

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** The text fields that TextFieldContent restarts. */
object TextFields {
    /** A text field over [text] labelled [label]; its text shows unless [visible] is false (a secret). */
    @JvmStatic
    @Composable
    fun textField(
        text: String, label: String, singleLine: Boolean = true, enabled: Boolean = true, readOnly: Boolean = false,
        visible: Boolean = true, onChange: (String) -> Unit,
    ) = OutlinedTextField(
        text, onChange, enabled = enabled, readOnly = readOnly, label = { Text(label) }, singleLine = singleLine,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
    )
}
