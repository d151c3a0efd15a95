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

/** The linked chat's first section (ChatPanelLambda's kind 0 restart): [ChatSection]. */
fun renderPrimary(
    changed: Int, composer: androidx.compose.runtime.Composer, value: androidx.compose.runtime.MutableState<*>,
    other: androidx.compose.runtime.MutableState<*>, action: () -> Any?, id: Long?,
) = ChatSection(changed, composer, value, other, { action() }, id)

/** The linked chat's second section: the other state's value and the same action. */
fun renderSecondary(
    changed: Int, composer: androidx.compose.runtime.Composer, value: androidx.compose.runtime.MutableState<*>,
    other: androidx.compose.runtime.MutableState<*>, action: () -> Any?, id: Long?,
) = ChatSection(changed, composer, other, value, { action() }, id)
