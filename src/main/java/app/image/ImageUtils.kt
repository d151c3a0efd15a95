/*
 * Collects image helpers that share no state. They close resources, map URLs to MIME types by
 * extension, recognise file URIs under android_asset and reduce a size spec to a single pixel
 * bound.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ImageUtils")

package app.image

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import app.errors.InitException
import app.layout.SizeResolver
import app.size.PixelSize
import app.size.SizeMode
import m9.n_2
import java.io.Closeable

@JvmField
val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE

val stringList = n_2(ArrayList<String>(20).toTypedArray())

/**
 * RuntimeExceptions from close still propagate, and only checked exceptions are dropped.
 */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (ignored: Exception) {
    }
}

fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url == null || url.isBlank()) return null

    // Strip the fragment and the query, then keep the text after the last '.' of the last path segment.
    val path = url.substringBefore('#').substringBefore('?')
    // For example, "a/b.c/img.PNG?x=1#t" gives "PNG", while a last segment without a dot gives an
    // empty extension.
    val extension = path.substringAfterLast('/', path).substringAfterLast('.', "")

    return getMimeTypeFromExtension(extension)
}

fun Uri.isAndroidAsset(): Boolean {
    return scheme == "file" && pathSegments.firstOrNull() == "android_asset"
}

fun resolveSize(sizeResolver: SizeResolver, dimensionResolver: SizeMode): Int {
    if (sizeResolver is PixelSize) {
        return sizeResolver.pixels
    }
    // Without an explicit pixel size, ordinal 0 yields Int.MIN_VALUE and ordinal 1 yields
    // Int.MAX_VALUE. Any other mode throws InitException(0).
    return when (dimensionResolver.ordinal) {
        0 -> Int.MIN_VALUE
        1 -> Integer.MAX_VALUE
        else -> throw InitException(0)
    }
}
