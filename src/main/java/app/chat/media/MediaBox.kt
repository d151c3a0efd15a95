package app.chat.media

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.ui.composeWith
import app.chat.ui.drawSlot

/** The box that holds a media message's bubble, for compiled bodies that draw with their composer. */
object MediaBox {
    /** [content] in a box with [modifier]. */
    @JvmStatic
    fun render(modifier: Modifier, content: Any, composer: Composer, changed: Int) = composeWith(composer) {
        Box(modifier) { drawSlot(content) }
    }
}
