package images

import android.media.ImageWriter
import java.util.concurrent.atomic.AtomicBoolean

/** An image output: whether it is [active] and the [imageWriter] that writes to it. */
class ImageHolder(@JvmField val imageWriter: ImageWriter?) {
    @JvmField
    val active = AtomicBoolean(true)
}
