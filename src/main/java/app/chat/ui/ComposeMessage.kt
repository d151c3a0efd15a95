package app.chat.ui

import androidx.compose.ui.text.TextRange
import kotlinx.serialization.Serializable

/**
 * The composer's text and its selection (com.ixvinia.common.views.chat.ComposeMessage); both are
 * optional when read back, the defaults being no text and an empty selection at 0.
 */
@Serializable(with = ComposeMessageSerializer::class)
data class ComposeMessage(val text: String = "", val selection: TextRange = TextRange.Zero) {
    /** The decoder's constructor: [seen] has bit 0 set when text was read, bit 1 for selection. */
    constructor(seen: Int, text: String?, selection: TextRange?) :
        this(if (seen and 1 != 0) text!! else "", if (seen and 2 != 0) selection!! else TextRange.Zero)
}
