package app.callbacks

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import app.model.CIFile
import app.player.ActivityTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Helpers shared by the app's screens, written with the members that callers use. */
object UriUtils {
    /**
     * The widest a chat item may be, in dp: the window's width (tall images of a chat item take
     * three quarters of it).
     */
    @JvmStatic
    fun maxChatDn(): Dp {
        val metrics = ActivityTracker.context().resources.displayMetrics
        return (metrics.widthPixels / metrics.density).dp
    }

    /**
     * The image of a chat item's [file] as it is at hand on this device: the decoded image and the
     * file's bytes; null without a file, before the file is stored here, or when it is no image.
     */
    @JvmStatic
    suspend fun load(file: CIFile?): Pair<ImageBitmap, ByteArray>? = withContext(Dispatchers.IO) {
        val bytes = file?.fileSource?.load() ?: return@withContext null
        val image = runCatching { org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap() }.getOrNull()
        image?.let { it to bytes }
    }

    /** [load], as the compiled image views call it. */
    @JvmStatic
    suspend fun resolve(file: CIFile?): Pair<ImageBitmap, ByteArray>? = load(file)
}
