package request

import android.graphics.Bitmap
import android.graphics.ColorSpace

/** A key of an image request's extra option, with the value that a request not setting it reads. */
class ExtraKey<T>(@JvmField val default: (RequestOptions) -> T)

/** The extra decode options of an image request. */
object ImageOptions {
    @JvmField val colorSpace = ExtraKey<ColorSpace?> { null }
    @JvmField val premultipliedAlpha = ExtraKey { true }
    @JvmField val bitmapConfig = ExtraKey<Bitmap.Config?> { it.config }
    @JvmField val allowRgb565 = ExtraKey { false }
}

/** The extra size options of an image request: [maxBitmapSize] bounds a side (null: unbounded). */
object SizeOptions {
    @JvmField val maxBitmapSize = ExtraKey<Int?> { null }
}
