package app.http

import io.ktor.http.ContentType
import io.ktor.http.withCharset
import java.nio.charset.Charset

/** ktor-http's content type helpers. */
object ContentTypeUtils {
    /** contentType with its charset parameter set to charset. */
    @JvmStatic
    fun withCharset(contentType: ContentType, charset: Charset): ContentType = contentType.withCharset(charset)
}
