package app.desktop

import io.ktor.http.ContentType
import io.ktor.http.withCharsetIfNeeded
import java.nio.charset.Charset

/** ktor's ContentTypesKt under its short name: B0 = withCharsetIfNeeded. */
object J_2 {
    /** The content type with [charset] added where its type is text (ktor's withCharsetIfNeeded). */
    @JvmStatic
    fun B0(contentType: ContentType, charset: Charset): ContentType = contentType.withCharsetIfNeeded(charset)
}
