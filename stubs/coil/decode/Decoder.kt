// Stand-in for the image-loading library Coil (coil-base, coil-gif), which is not served: its
// decoders (coil.decode): the Decoder / Decoder.Factory contract, ExifOrientationPolicy, and the
// two decoder factories that the project registers (ImageDecoderDecoder.Factory from API 28,
// GifDecoder.Factory below it). The program draws with Compose on Skia, so a decoder's result is
// a Compose ImageBitmap decoded by Skia (org.jetbrains.skia.Image.makeFromEncoded), not an
// Android Drawable; an animated image shows its first frame.
package coil.decode

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import coil.util.ImageLoaderOptions
import org.jetbrains.skia.Image

/** How a decoder treats an image's EXIF orientation (kept in the options; see ImageLoaderOptions). */
enum class ExifOrientationPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

/** What a decoder made of the bytes. */
class DecodeResult(val image: ImageBitmap, val isSampled: Boolean)

/** Turns one fetched image's bytes into an image. */
fun interface Decoder {
    suspend fun decode(): DecodeResult

    /** Gives a decoder for [bytes] when it handles their format, else null (the next one is asked). */
    fun interface Factory {
        fun create(bytes: ByteArray, mimeType: String?, options: ImageLoaderOptions): Decoder?
    }
}

/** Decodes encoded bytes (PNG, JPEG, GIF, WebP, BMP, ICO) with Skia; the first frame of an animation. */
internal fun decodeWithSkia(bytes: ByteArray): DecodeResult {
    val image = try {
        Image.makeFromEncoded(bytes)
    } catch (e: IllegalArgumentException) {
        throw IllegalStateException("the image data could not be decoded (${bytes.size} bytes)", e)
    }
    return DecodeResult(image.toComposeImageBitmap(), isSampled = false)
}

internal fun isGif(bytes: ByteArray): Boolean =
    bytes.size >= 6 && bytes[0] == 'G'.code.toByte() && bytes[1] == 'I'.code.toByte() &&
        bytes[2] == 'F'.code.toByte() && bytes[3] == '8'.code.toByte()

internal fun isWebP(bytes: ByteArray): Boolean =
    bytes.size >= 12 && String(bytes, 0, 4, Charsets.US_ASCII) == "RIFF" &&
        String(bytes, 8, 4, Charsets.US_ASCII) == "WEBP"

/** Android's ImageDecoder (API 28+) for animated formats: here GIF and WebP, decoded by Skia. */
class ImageDecoderDecoder private constructor(private val bytes: ByteArray) : Decoder {
    override suspend fun decode(): DecodeResult = decodeWithSkia(bytes)

    class Factory : Decoder.Factory {
        override fun create(bytes: ByteArray, mimeType: String?, options: ImageLoaderOptions): Decoder? =
            if (mimeType == "image/gif" || mimeType == "image/webp" || isGif(bytes) || isWebP(bytes)) {
                ImageDecoderDecoder(bytes)
            } else {
                null
            }
    }
}

/** The GIF decoder for platforms below API 28: GIF only, decoded by Skia. */
class GifDecoder private constructor(private val bytes: ByteArray) : Decoder {
    override suspend fun decode(): DecodeResult = decodeWithSkia(bytes)

    class Factory : Decoder.Factory {
        override fun create(bytes: ByteArray, mimeType: String?, options: ImageLoaderOptions): Decoder? =
            if (mimeType == "image/gif" || isGif(bytes)) GifDecoder(bytes) else null
    }
}
