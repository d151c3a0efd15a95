package app.chat.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith
import app.chat.ui.drawSlot

/** Pieces of the chat's item list, for compiled bodies that draw with their composer. */
object ChatListItems {
    /** The user's text scale (the density's font scale), which some offsets of the list follow. */
    @JvmStatic
    fun textScale(composer: Composer): Float = composer.consume(LocalDensity).fontScale

    /** An item of the list under [key]: its [header] above its [body], in a column. */
    @JvmStatic
    fun keyedItem(key: String, header: Any, body: Any, composer: Composer, changed: Int) = composeWith(composer) {
        key(key) {
            Column {
                drawSlot(header)
                drawSlot(body)
            }
        }
    }
}

/** The swipe threshold between a row's anchors (FixedThreshold(dp) of the swipe): [kind] 0, 56 dp. */
class FixedThreshold(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(from: Any?, to: Any?): Any? = when (kind) {
        0 -> androidx.compose.material.FixedThreshold(56.dp)
        else -> throw IllegalArgumentException("no threshold of kind $kind")
    }
}
