package app.video

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.composeWith
import app.model.CIFileSource
import kotlinx.serialization.json.JsonObject

/** The preview of a message with a video. */
object VideoPreview {
    /**
     * The video's preview frame ([thumbnail]: a data URI of a picture, as the message carries it)
     * with a play mark; a click runs [onOpen] (the video plays), a long press opens the item's [menu].
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun content(
        uri: CIFileSource?, thumbnail: String?, thread: JsonObject?, onOpen: () -> Unit, menu: MutableState<*>, small: Boolean,
        onLinkClick: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        val frame = remember(thumbnail) {
            thumbnail?.substringAfter("base64,", "")?.takeIf { it.isNotEmpty() }?.let { data ->
                runCatching { org.jetbrains.skia.Image.makeFromEncoded(java.util.Base64.getDecoder().decode(data)).toComposeImageBitmap() }.getOrNull()
            }
        }
        Box(
            Modifier.sizeIn(minWidth = 120.dp, minHeight = 80.dp, maxWidth = 240.dp, maxHeight = 240.dp)
                .combinedClickable(onLongClick = { (menu as MutableState<Any?>).value = true }, onClick = onOpen),
            contentAlignment = Alignment.Center,
        ) {
            if (frame != null) Image(frame, null)
            Text("\u25B6", fontSize = 32.sp)
        }
    }
}
