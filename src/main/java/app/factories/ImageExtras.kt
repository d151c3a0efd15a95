package app.factories

import android.graphics.drawable.Drawable
import app.chat.ui2.RetryScheduler
import coil.size.Scale
import coil.size.Size
import request.ExtraKey
import request.RequestOptions
import sizing.Precision

/** Reads an image request's extra options, and wraps a decoded drawable as the pipeline's image. */
object ImageExtras {
    @JvmStatic
    fun <T> get(options: RequestOptions, key: ExtraKey<T>): T = key.default(options)

    @JvmStatic
    fun asImage(drawable: Drawable): Drawable = drawable
}

/** Requests decode at the exact target size. */
val RequestOptions.precision: Precision get() = Precision.EXACT

/**
 * The size ([width] x [height] of the source, as shown) that an image is decoded to for [size]:
 * fitted (FIT) or filled (FILL) keeping the aspect ratio, an unbounded side following the other,
 * and no side above [maxSide]. Packed as width shl 32 or height.
 */
fun RetryScheduler.computeDstSize(width: Int, height: Int, size: Size, scale: Scale, maxSide: Int?): Long {
    var w = (size.width ?: width).toDouble()
    var h = (size.height ?: height).toDouble()
    if (size.width == null && size.height != null) w = width * h / height
    if (size.height == null && size.width != null) h = height * w / width
    if (size.width != null && size.height != null) {
        val ratio = if (scale == Scale.FIT) minOf(w / width, h / height) else maxOf(w / width, h / height)
        w = width * ratio
        h = height * ratio
    }
    if (maxSide != null && maxOf(w, h) > maxSide) {
        val down = maxSide / maxOf(w, h)
        w *= down
        h *= down
    }
    return (maxOf(1L, Math.round(w)) shl 32) or maxOf(1L, Math.round(h))
}

/** Holds the image loader whose disk cache is made on first use. */
class LoaderHolder(@JvmField val loader: Loader) {
    /** An image loader's lazily made parts. */
    class Loader(@JvmField val diskCacheLazy: Lazy<Any>)
}

/** An image request's data given as a URI string (the key type of the network fetcher). */
class ImageUri(@JvmField val uri: String)
