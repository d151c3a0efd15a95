package android.support.v4.media.session

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.strings.Strings
import app.text.localized

/**
 * The alert that shows while [shown] holds true (b_2.B: app.chat.ui.ComposeLambda2's last kind): its confirm
 * (while [enabled]) runs [onConfirm], its dismiss [onDismiss]; either closes it.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ConfirmAlert(shown: MutableState<*>, enabled: Boolean, onConfirm: () -> Any?, onDismiss: () -> Any?) {
    if (shown.value != true) return
    val close = { (shown as MutableState<Any?>).value = false }
    AlertDialog(
        onDismissRequest = { close(); onDismiss() },
        confirmButton = { TextButton({ close(); onConfirm() }, enabled = enabled) { Text(localized(Strings.confirmLabel)) } },
        dismissButton = { TextButton({ close(); onDismiss() }) { Text(localized(Strings.dismissLabel)) } },
    )
}
