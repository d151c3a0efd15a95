package editor.selection

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's editor that owns a [CommandSlot]: [select] leaves one pending selection there and
 * [apply] moves a value's selection to it once (clamped to the text), as a set-selection command does.
 */
class ColorCodec {
    @JvmField val slot = CommandSlot(this)

    fun select(start: Int, end: Int) {
        @Suppress("UNCHECKED_CAST")
        (slot.pending as java.util.concurrent.atomic.AtomicReference<Any?>).set(TextRange(start, end))
    }

    fun apply(value: TextFieldValue): TextFieldValue {
        val range = slot.pending.getAndSet(null) as TextRange? ?: return value
        val n = value.text.length
        return value.copy(selection = TextRange(range.start.coerceIn(0, n), range.end.coerceIn(0, n)))
    }
}
