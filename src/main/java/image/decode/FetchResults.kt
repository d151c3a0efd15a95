package image.decode

import android.graphics.drawable.Drawable
import app.cache.DataSource
import app.image.ImageSource

/** A fetch that gave a drawable; [isSampled] tells it was rasterized (not the original). */
class ImageResult(
    @JvmField val drawable: Drawable,
    @JvmField val isSampled: Boolean,
    @JvmField val dataSource: DataSource,
)

/** A fetch that gave encoded bytes for a decoder, with their MIME type when known. */
class CacheResult(
    @JvmField val source: ImageSource,
    @JvmField val mimeType: String?,
    @JvmField val dataSource: DataSource,
)
