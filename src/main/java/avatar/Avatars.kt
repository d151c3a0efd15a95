package avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.composeWith
import app.model.ChatInfo

/** The avatars of chats, for compiled bodies that draw with their composer. */
object Avatars {
    /**
     * The avatar of [chat], [size] dp wide: the core gives no pictures here, so a circle with the
     * first letter of the chat's name in [color] stands for it.
     */
    @JvmStatic
    fun ChatAvatar(chat: ChatInfo, size: Float, color: Color, flag: Boolean, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            Box(
                Modifier.size(size.dp).background(MaterialTheme.colorScheme.surfaceVariant, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(chat.displayName.take(1).uppercase(), color = color, fontSize = (size * 0.4f).sp)
            }
        }
}
