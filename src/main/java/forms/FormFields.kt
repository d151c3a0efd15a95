package forms

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.forms.FormState

/** The form's fields that ComposableCallAdapter's default kind restarts. */
object FormFields {
    /** [label] over [value] ([hint] while it is empty) and [error] when there is one; [onSubmit] runs once [form] is checked. */
    @JvmStatic
    @Composable
    fun formFields(form: FormState, label: String, value: String, hint: String, error: String, onSubmit: () -> Unit) = Column {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Text(value.ifEmpty { hint }, color = if (value.isEmpty()) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface)
        if (error.isNotEmpty()) Text(error, color = MaterialTheme.colorScheme.error)
        TextButton(onSubmit, enabled = form.checked) { Text(text.localized(app.flow.Strings.ok)) }
    }
}
