package actions

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.ui.DialogController
import app.ui.hideAlert
import chat.ChatEntry
import chat.ConfirmRequest

/**
 * The clipboard actions of app.ui.compose.ComposeContent by [kind]: 5 copies [target]'s text (a
 * ChatEntry), 6 copies the items of [target] (a list), one a line.
 */
class HandlerActions(private val kind: Int, private val handler: ClipboardManager, private val target: Any?) : () -> Unit {
    override fun invoke() {
        val text = when (kind) {
            5 -> (target as ChatEntry).text
            else -> (target as List<*>).joinToString("\n")
        }
        handler.setText(AnnotatedString(text))
    }
}

/** An alert's confirm action (kind 11): runs [request] and closes the alert. */
class ItemActions(private val request: ConfirmRequest, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        DialogController.hideAlert()
        request.onConfirm()
    }
}
