package app.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import app.flow.Strings
import app.ui.DialogHost
import text.localized

/**
 * Shows the app's simple alerts: a title, a text and an OK button (with Cancel beside it for a
 * question), opened on the main layer of modals (DialogHost.start).
 */
object AlertPresenter {
    /**
     * Opens an alert with [title] and [text]. [dismissible]: a tap outside or Back closes it too
     * (without running [onConfirm]); [confirmText] replaces "OK"; [withCancel] adds a Cancel
     * button that only closes it. [onConfirm] runs after the OK button has closed the alert.
     * Java callers pass every argument and a [mask] whose bits leave the argument of the same
     * position at its default (bit 1: text, 2: dismissible, 3: confirmText, 4: withCancel,
     * 5: onConfirm).
     */
    @JvmStatic
    fun show(
        title: String,
        text: String?,
        dismissible: Boolean,
        confirmText: String?,
        withCancel: Boolean,
        onConfirm: (() -> Unit)?,
        mask: Int,
    ) {
        show(
            title = title,
            text = if (mask and 2 != 0) null else text,
            dismissible = if (mask and 4 != 0) false else dismissible,
            confirmText = if (mask and 8 != 0) null else confirmText,
            withCancel = if (mask and 16 != 0) false else withCancel,
            onConfirm = if (mask and 32 != 0) null else onConfirm,
        )
    }

    fun show(
        title: String,
        text: String? = null,
        dismissible: Boolean = false,
        confirmText: String? = null,
        withCancel: Boolean = false,
        onConfirm: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        val content: @Composable (Any?, () -> Unit) -> Unit = { _, close ->
            AlertDialog(
                onDismissRequest = { if (dismissible) { close(); onDismiss?.invoke() } },
                confirmButton = {
                    TextButton(onClick = {
                        close()
                        onConfirm?.invoke()
                    }) { Text(confirmText ?: localized(Strings.ok)) }
                },
                dismissButton = if (withCancel) {
                    { TextButton(onClick = { close(); onDismiss?.invoke() }) { Text(localized(Strings.cancel)) } }
                } else null,
                title = { Text(title) },
                text = text?.let { { Text(it) } },
                properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible),
            )
        }
        DialogHost.start.show(true, null, content)
    }
}
