package app.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.flow.Strings
import app.ui.DialogController
import composables.drawWith
import text.localized

/**
 * A confirmation's body (ContentLambda kind 3): [message], then Cancel, which closes [dialog], and a
 * confirm button labelled [title], which runs [onConfirm] and closes [dialog]; [destructive] true shows
 * it in the error colour.
 */
class ConfirmDialogContent(
    private val title: String,
    private val destructive: Boolean?,
    private val dialog: DialogController,
    private val onConfirm: Function0<*>,
    private val message: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        Column {
            Text(message, style = MaterialTheme.typography.body2)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton({ dialog.hide() }) { Text(localized(Strings.cancel)) }
                TextButton({
                    dialog.hide()
                    onConfirm()
                }) {
                    Text(title, color = if (destructive == true) MaterialTheme.colors.error else MaterialTheme.colors.primary)
                }
            }
        }
    }
}
