package app.chat.ui

import androidx.compose.ui.text.TextRange
import kotlinx.serialization.Serializable

/**
 * The composer's text and its selection (com.ixvinia.common.views.chat.ComposeMessage); both are
 * optional when read back, the defaults being no text and an empty selection at 0.
 */
@Serializable(with = ComposeMessageSerializer::class)
data class ComposeMessage(@JvmField val text: String = "", val selection: TextRange = TextRange.Zero) {
    /** [selection] packed into one Long (start in the high 32 bits), as Java's text watchers read it. */
    val packedSelection: Long get() = packSelection(selection.start, selection.end)

    /** The decoder's constructor: [seen] has bit 0 set when text was read, bit 1 for selection. */
    constructor(seen: Int, text: String?, selection: TextRange?) :
        this(if (seen and 1 != 0) text!! else "", if (seen and 2 != 0) selection!! else TextRange.Zero)

    companion object {
        /** [text] with the selection [range] that text.TextFormatter.rangeOf packed (Java's text watchers). */
        @JvmStatic
        fun of(text: String, range: Long): ComposeMessage = ComposeMessage(text, TextRange((range shr 32).toInt(), range.toInt()))
    }
}

private fun packSelection(start: Int, end: Int): Long = text.TextFormatter.rangeOf(start, end)
