package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen that a dialog frame's buttons belong to (ContentLambda's section mode passes it on). */
class ChatScreen

/**
 * A dialog frame's two buttons, at its end: [confirmLabel] runs [onConfirm] (only while [enabled])
 * and [dismissLabel] runs [onDismiss]. [screen] is the screen that they act on.
 */
@Composable
fun ChatItemContent(
    onConfirm: () -> Unit,
    screen: ChatScreen,
    onDismiss: () -> Unit,
    confirmLabel: String,
    dismissLabel: String,
    enabled: Boolean,
) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onDismiss) { Text(dismissLabel) }
        TextButton(onClick = onConfirm, enabled = enabled) { Text(confirmLabel) }
    }
}
