package app.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.clock.Timestamp
import app.model.ChatEntry
import app.model.ChatModel

/** A chat entry's pieces, as ComposeLambda22 restarts them. */
object TextFieldScreen {
    /**
     * A form of two fields (ActionLambda kind 1): [first] and [second] under [title], with [hint]
     * below; Save runs [onSubmit] while both are filled, Cancel runs [onCancel].
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun show(first: app.text.TextState, second: app.text.TextState, title: String, hint: String, onSubmit: () -> Any?, onCancel: () -> Any? = {}, onOther: () -> Any? = {}) = Column {
        Text(title, style = MaterialTheme.typography.titleMedium)
        androidx.compose.material3.TextField(first.text.value, { first.text.value = it }, singleLine = true)
        androidx.compose.material3.TextField(second.text.value, { second.text.value = it }, singleLine = true)
        if (hint.isNotEmpty()) Text(hint, style = MaterialTheme.typography.bodySmall)
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton({ onCancel() }) { Text("Cancel") }
            androidx.compose.material3.TextButton({ onSubmit() }, enabled = first.text.value.isNotEmpty() && second.text.value.isNotEmpty()) { Text("Save") }
        }
    }

    /** A text field's form (BranchLambda kind 1): [state]'s value inside [padding]; [enabled] greys it out when false. */
    @JvmStatic
    @Composable
    fun content(state: androidx.compose.runtime.State<*>, padding: androidx.compose.foundation.layout.PaddingValues, enabled: Boolean = true) =
        Text(state.value?.toString() ?: "", androidx.compose.ui.Modifier.padding(padding), color = if (enabled) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color.Gray)

    /** The entry's chat and the time it came (kind 0). */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showInput(model: ChatModel, time: Timestamp, entry: ChatEntry) = Column {
        Text(entry.info.displayName)
        Text(time.toString(), style = MaterialTheme.typography.labelSmall)
    }

    /** The entry's item text, or the chat's preview when it has none (kind 1). */
    @JvmStatic
    @Composable
    fun showMessages(model: ChatModel, time: Timestamp, entry: ChatEntry) =
        Text(entry.details.item?.text ?: model.previewText ?: "", maxLines = 2)
}
