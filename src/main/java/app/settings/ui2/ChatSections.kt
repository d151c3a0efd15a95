package app.settings.ui2

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.flow.Strings
import text.localized

/** The close button of a settings modal (CloseableModal's showModalCloseable): runs [close]. */
@Composable
fun showCloseable(close: () -> Unit) {
    TextButton(onClick = close) { Text(localized(Strings.close)) }
}
