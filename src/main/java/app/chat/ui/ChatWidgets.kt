package app.chat.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ChatInfoImage
import app.model.ChatInfo
import composables.drawWith

/** Small pieces of the chat's views that compiled lambdas draw with their composer (LabelContentLambda, ComposeBodyLambda). */
object ChatWidgets {
    /**
     * [chat]'s avatar, [size] dp wide (default mask bit 2: 40), its letter in [color] (bit 4: the theme's
     * secondary text colour).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showAvatar(chat: ChatInfo, size: Float, color: Long, composer: Composer, changed: Int, defaults: Int) = drawWith(composer) {
        val letter = if (defaults and 4 != 0) MaterialTheme.colorScheme.onSurfaceVariant.value.toLong() else color
        ChatInfoImage(chat, if (defaults and 2 != 0) 40.dp else size.dp, letter)
    }

    /** A small spinner where a value is still being loaded. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun loading(changed: Int, composer: Composer) = drawWith(composer) { CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) }
}
