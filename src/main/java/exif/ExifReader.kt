package exif

import android.media.ExifInterface
import java.io.InputStream

/** Reads an image's EXIF tags (the framework's ExifInterface); an unreadable header reads as no tags. */
class ExifReader(input: InputStream) {
    private val exif: ExifInterface? = try { ExifInterface(input) } catch (e: Exception) { null }

    /** The integer value of [tag], or [default] when it is absent. */
    fun getAttributeInt(default: Int, tag: String): Int = exif?.getAttributeInt(tag, default) ?: default
}
