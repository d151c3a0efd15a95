package imaging

import android.os.Build
import coil.request.ImageRequest
import coil.size.Size
import coil.size.SizeResolver
import java.io.File
import sizing.ImageSize

/** Switches of the image loader's hardware bitmaps (Coil's HardwareBitmapService). */
object ImageFlags {
    /** Hardware bitmaps can't be used on this device: they exist from API 26 on. */
    @JvmField
    val hardwareBlocked: Boolean = Build.VERSION.SDK_INT < 26
}

/** What a request's options default to when the request doesn't say (Coil's request extensions). */
object ImageDefaults {
    /**
     * Whether [request] may be served by an image smaller than its target size: when it asks for no
     * target size (it loads at the image's own size).
     */
    @JvmStatic
    fun allowInexactSize(request: ImageRequest): Boolean = request.sizeResolver == SizeResolver(Size.ORIGINAL)
}

/**
 * The hardware bitmap policy of API 26 and 27 (Coil's LimitedFileDescriptorHardwareBitmapService),
 * where each hardware bitmap holds a file descriptor: a hardware bitmap only for sides of more than
 * 100 pixels, and on a background thread only while the process has descriptors to spare.
 */
class LegacyDecoder : HardwareBitmapPolicy {
    override fun allowHardware(size: ImageSize): Boolean = side(size.width) > MIN_SIDE && side(size.height) > MIN_SIDE

    override fun allowHardwareInBackground(): Boolean = (File("/proc/self/fd").list()?.size ?: 0) < MAX_DESCRIPTORS

    private fun side(dimension: Any): Int = (dimension as? app.size.PixelDimension)?.pixels ?: Int.MAX_VALUE

    private companion object {
        const val MIN_SIDE = 100
        const val MAX_DESCRIPTORS = 800
    }
}
