package app.media

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.layout.renderChatImage
import app.chat.ui.composeWith
import app.model.CIFileSource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/** Modifier.clip, as a message's content clips its parts. */
object ActionB {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** The picture of a message with an image. */
object ImagePreview {
    /**
     * The decoded picture at [source] and its bytes; a relative path is taken in the files folder of
     * [context]. Null when the file is not here or is no picture.
     */
    suspend fun load(context: Context, source: CIFileSource): Pair<ImageBitmap, ByteArray>? = withContext(Dispatchers.IO) {
        val path = File(source.filePath).let { if (it.isAbsolute) it else File(context.filesDir, source.filePath) }.path
        val bytes = CIFileSource(path, source.cryptoArgs).load() ?: return@withContext null
        runCatching { org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap() }.getOrNull()?.let { it to bytes }
    }

    /**
     * The picture at [uri] (the image's file, null before it is here), up to 240 dp, drawn through
     * the image loader (renderChatImage) once it is read: a click runs [onOpen] (full screen), a long
     * press opens the item's [menu]. Nothing shows while the file is not here or doesn't decode.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun content(
        uri: CIFileSource?, thread: JsonObject?, onOpen: () -> Unit, menu: MutableState<*>, small: Boolean, onLinkClick: (Any?) -> Unit,
        composer: Composer, changed: Int,
    ) = composeWith(composer) {
        if (uri == null) return@composeWith
        val context = LocalContext.current
        val loaded = remember(uri.filePath) { mutableStateOf<Pair<ImageBitmap, ByteArray>?>(null) }
        LaunchedEffect(uri.filePath) { loaded.value = load(context, uri) }
        val (bitmap, bytes) = loaded.value ?: return@composeWith
        val name = File(uri.filePath).name
        renderChatImage(bytes, bitmap, null, onOpen, true) { painter, onClick ->
            Image(
                painter, name,
                Modifier.sizeIn(maxWidth = if (small) 120.dp else 240.dp, maxHeight = if (small) 120.dp else 240.dp)
                    .combinedClickable(onLongClick = { (menu as MutableState<Any?>).value = true }, onClick = onClick),
            )
        }
    }
}
