package app.chat.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith
import app.graphics.ColorRef
import app.model.AccountRepository
import app.model.Album
import app.model.ChatInfo
import app.model.ChatLayoutState
import app.model.MessageItem
import app.model.UserSender
import components.LinkText
import links.LinkDetector
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The pieces of a message's content view (app/chat/layout/MessageContent.kt), for its compiled body. */
object MessageContentBody {
    /**
     * A line above the content that tells the item's state: [icon] (tinted with [tint], else the
     * content colour) and [label], in italics where [muted]; [source] lines (where a forwarded item
     * came from) stand a little apart.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun statusLine(
        selected: Boolean, message: MessageItem, label: String, muted: Boolean, icon: Painter?, source: Boolean, tint: ColorRef?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        Row(
            Modifier.padding(start = 8.dp, end = 8.dp, top = if (source) 6.dp else 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) Icon(icon, null, Modifier.size(14.dp), tint?.let { Color(it.tint.toULong()) } ?: LocalContentColor.current)
            Text(
                label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontStyle = if (muted) FontStyle.Italic else null,
            )
        }
    }

    /** The quote of the item that a message replies to ([preview]: the quote's record): who wrote it, where [showSender], and its text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun replyPreview(showSender: Boolean, chat: ChatInfo, links: UriHandler, theme: ChatLayoutState, preview: JsonObject, composer: Composer, changed: Int) =
        composeWith(composer) {
            Column(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
                val dir = preview["chatDir"] as? JsonObject
                if (showSender && dir != null) {
                    val name = UserSender(dir).user.displayName.ifEmpty { chat.displayName }
                    Text(name, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                }
                val text = ((preview["content"] as? JsonObject)?.get("text") as? JsonPrimitive)?.contentOrNull.orEmpty()
                Text(text, style = MaterialTheme.typography.bodyMedium, maxLines = 3)
            }
        }

    /** The picture of a quoted item ([model]: its decoded image, none while it is not here), in [modifier]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun replyThumbnail(model: Any?, description: String, modifier: Modifier, scale: ContentScale, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            if (model is ImageBitmap) Image(model, description, modifier, contentScale = scale)
        }

    /**
     * The text of [message] after [prefix] (a label), at most [maxLines] lines; without a prefix, the
     * links in it are marked and a tap on one opens it through [links].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun body(
        actions: AccountRepository, message: MessageItem, chat: Album, maxLines: Int?, theme: ChatLayoutState, links: UriHandler,
        onClick: ((String) -> Unit)?, compact: Boolean, showSender: Boolean, prefix: AnnotatedString?, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        val text = message.body.text()
        if (prefix != null || text.isEmpty()) BodyText(prefix, text, maxLines)
        else Box(Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
            LinkText.LinkifiedText(
                text, LinkDetector.detect(text), null, null, null, null, null, true, null,
                MaterialTheme.typography.bodyLarge, maxLines ?: Int.MAX_VALUE, 1, links, false,
                null, null, null, null, false, false, null, currentComposer, 0, 0, 0, 0,
            )
        }
    }

    /** [text], the body of a message that carries more than text (a voice message, a link in a thread), at most [maxLines] lines. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun richBody(
        menu: MutableState<*>, onLinkClick: (Any?) -> Unit, actions: AccountRepository, chat: Album, maxLines: Int?, theme: ChatLayoutState,
        links: UriHandler, compact: Boolean, showSender: Boolean, message: MessageItem, text: String, composer: Composer,
    ) = composeWith(composer) { BodyText(null, text, maxLines) }

    @androidx.compose.runtime.Composable
    private fun BodyText(prefix: AnnotatedString?, text: String, maxLines: Int?) {
        if (prefix == null && text.isEmpty()) return
        Text(
            buildAnnotatedString { prefix?.let { append(it) }; append(text) },
            Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            style = MaterialTheme.typography.bodyLarge, maxLines = maxLines ?: Int.MAX_VALUE,
        )
    }
}
