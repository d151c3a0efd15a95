package messages

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ChatMessage
import composables.drawWith

/** The message bodies of app.ui.compose.ComposeContent. */
object MessageViews {
    /** message(item, widthFraction, color, composer, changed): [item]'s text. */
    @JvmStatic
    fun message(
        item: ChatMessage, @Suppress("UNUSED_PARAMETER") widthFraction: Float, @Suppress("UNUSED_PARAMETER") color: Long,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = drawWith(composer) { Text(item.text, Modifier.padding(8.dp)) }
}
