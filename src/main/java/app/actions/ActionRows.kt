package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith
import app.chat.ui.reactionEmoji
import app.model.ChatInfo
import app.model.MessageItem
import app.model.Reaction
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The rows of a message's action sheet (app.chat.ui.AppRestarter kind 1) and the text sizes of the wallet's screens. */
object ActionRows {
    /** [value] sp, packed as the compiled Text calls take it. */
    @JvmStatic
    fun sp(value: Int): Long = units.TextUnits.sp(value)

    /** The quick reactions to [item] in [chat], one button each; a click hands the emoji's reaction to [onReaction]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun reactionsRow(item: MessageItem, chat: ChatInfo, onReaction: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            for (emoji in reactionEmoji) {
                TextButton({
                    (onReaction as (Any?) -> Any?)(Reaction(JsonObject(mapOf("type" to JsonPrimitive("emoji"), "emoji" to JsonPrimitive(emoji)))))
                }) { Text(emoji) }
            }
        }
    }

    /** A row of the sheet: [icon] and [text] in [color] (0: the content colour), which runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun actionRow(text: String, icon: Painter, color: Long, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) = composeWith(composer) {
        val tint = if (color == 0L) LocalContentColor.current else Color(color.toULong())
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(20.dp), tint = tint)
            Spacer(Modifier.width(16.dp))
            Text(text, color = tint)
        }
    }
}
