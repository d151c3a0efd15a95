package app.task

import androidx.core.util.Consumer
import androidx.emoji2.emojipicker.EmojiViewItem

/**
 * A listener that hands what it is told on to [callback]: kind 4 is the emoji picker's listener,
 * which passes the picked emoji's text.
 */
class CallbackAdapter(private val callback: (Any?) -> Any?, private val kind: Int) : Consumer<EmojiViewItem> {
    override fun accept(value: EmojiViewItem) {
        callback(if (kind == 4) value.emoji else value)
    }
}
