package decode

import android.graphics.Paint
import android.graphics.drawable.Drawable
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.source
import request.RequestOptions

/** When the decoder reads EXIF: kind 0 only for formats that carry it (JPEG, WebP, HEIC, HEIF), else always. */
class ExifStrategy(@JvmField val kind: Int)

/** One image to decode: its bytes ([source]), the request's [options] and its [exifStrategy]. */
class BitmapDecoder(
    @JvmField val source: InputStream,
    @JvmField val options: RequestOptions,
    @JvmField val exifStrategy: ExifStrategy = ExifStrategy(0),
)

/** A decoded image, and whether it was sampled or scaled away from its source pixels. */
class DecodeResult(@JvmField val image: Drawable, @JvmField val isSampled: Boolean)

/** The paint the decoder draws a rotated or mirrored bitmap with (filtering on). */
object Defaults {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** How an image is turned: mirrored ([isFlipped]) and rotated clockwise by [rotationDegrees]. */
class ExifInfo(@JvmField val isFlipped: Boolean, @JvmField val rotationDegrees: Int) {
    companion object {
        /** Not turned. */
        @JvmField
        val NONE = ExifInfo(false, 0)
    }
}

/**
 * The decoder's source of [input]: a read error is kept in [exception] and reads as the end of
 * data, so BitmapFactory stops and the decoder rethrows it itself.
 */
class SourceHolder(input: InputStream, @JvmField val kind: Int) : ForwardingSource(input.source()) {
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        -1L
    }
}

/** An InputStream that the EXIF reader reads (kind 0: as it is). */
class StreamAdapter(@JvmField val input: InputStream, @JvmField val kind: Int) : InputStream() {
    override fun read(): Int = input.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = input.read(b, off, len)
}
