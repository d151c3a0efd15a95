package images

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.ResourcePainter
import app.surface.drawComposable
import resource.ResourceIdParcel

/** Avatar images of the settings' avatar row. */
object Avatars {
    /**
     * remoteImage(size, url, placeholder, tint, modifier, circle, composer, changed, defaults): the image at [url]
     * when it is a base64 data uri (as profile images are kept); the app fetches nothing from the network, so for
     * any other url, or one that does not decode, the [placeholder] stands in for it.
     */
    @JvmStatic
    fun remoteImage(
        size: Int, url: String, placeholder: ResourceIdParcel, @Suppress("UNUSED_PARAMETER") tint: Long,
        @Suppress("UNUSED_PARAMETER") modifier: Any?, circle: Boolean, composer: Composer,
        changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        val bitmap = decodeDataUri(url)
        if (bitmap == null) return localImage(size, placeholder, composer, changed)
        drawComposable(composer) {
            val shaped = Modifier.size(size.dp)
            Image(bitmap, null, if (circle) shaped.clip(CircleShape) else shaped, contentScale = ContentScale.Crop)
        }
    }

    /** The image of a "data:...;base64," uri, or null when [url] is none or does not decode. */
    private fun decodeDataUri(url: String): ImageBitmap? {
        if (!url.startsWith("data:")) return null
        val comma = url.indexOf(',')
        if (comma < 0 || !url.substring(0, comma).endsWith(";base64")) return null
        return try {
            val bytes = java.util.Base64.getMimeDecoder().decode(url.substring(comma + 1))
            org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap()
        } catch (e: Exception) {
            null
        }
    }

    /** localImage(size, image, composer, changed): the drawable [image] at [size] dp. */
    @JvmStatic
    fun localImage(size: Int, image: ResourceIdParcel, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = drawComposable(composer) {
        Image(ResourcePainter.of(image.value), null, Modifier.size(size.dp))
    }
}
