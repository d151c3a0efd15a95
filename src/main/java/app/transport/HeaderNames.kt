package app.transport

/** Header names whose values a request carries one header a value, not joined (dates hold commas). */
object HeaderNames {
    @JvmField
    val separateValueHeaders: Set<String> = setOf("Date", "Expires", "Last-Modified", "If-Modified-Since", "If-Unmodified-Since")
}
