package app.media

import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import app.player.ActivityTracker

/** Reads picked files through the device's content resolver. */
object FileResolver {
    /** The image that [uri] holds, when [image] asks for one; null when it can't be read or is no image. */
    @JvmStatic
    fun resolve(uri: Uri, image: Boolean): ImageBitmap? {
        if (!image) return null
        val bytes = runCatching { ActivityTracker.context().contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull() ?: return null
        return runCatching { org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap() }.getOrNull()
    }
}
