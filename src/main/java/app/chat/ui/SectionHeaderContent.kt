package app.chat.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import composables.drawWith

/** A section's header row (kind 1): the text that [state] holds. */
class SectionHeaderContent(private val state: MutableState<*>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        drawWith(composer as Composer) { Text(state.value?.toString() ?: "", style = MaterialTheme.typography.titleSmall) }
        return Unit
    }
}

/** The copy row's action (kind 6): puts [text] on [clipboard]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ClipboardCopyAction(clipboard: ClipboardManager, text: String?, kind: Int): () -> Unit = { clipboard.setText(AnnotatedString(text ?: "")) }
