package app.text

import io.ktor.http.Url

/** Parses a link's text into its parts (scheme, host, path, query). */
object TextParser {
    @JvmStatic
    fun parse(text: String): Url = Url(text)
}
