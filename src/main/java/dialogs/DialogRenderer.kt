package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import composables.drawWith

/** A dialog that ComposableLambdaAdapter restarts (kind 25). */
object DialogRenderer {
    /** While [shown] holds true: [title]'s and [message]'s values; OK hands the message to [onConfirm], both buttons close it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dialog(shown: MutableState<*>, title: MutableState<*>, message: MutableState<*>, onConfirm: Function1<*, *>, composer: Composer, changed: Int) =
        drawWith(composer) {
            if (shown.value == true) {
                val close = { (shown as MutableState<Any?>).value = false }
                AlertDialog(close, { TextButton({ (onConfirm as (Any?) -> Any?)(message.value); close() }) { Text("OK") } },
                    dismissButton = { TextButton(close) { Text(text.localized(app.flow.Strings.cancel)) } },
                    title = { Text(title.value?.toString().orEmpty()) }, text = { Text(message.value?.toString().orEmpty()) })
            }
        }
}
