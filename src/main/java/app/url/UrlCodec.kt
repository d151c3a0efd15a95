package app.url

/**
 * The byte sets and the escape of URL encoding, as ktor's query-component encoder (Codecs.kt,
 * whose members are private there) uses them: [UrlEncoder] is that encoder's per-byte step.
 */
object UrlCodec {
    /** Bytes that are never escaped: ASCII letters and digits. */
    @JvmField
    val safeBytes: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    /** Reserved and unreserved punctuation that stays as it is unless every byte is to be escaped. */
    @JvmField
    val reservedBytes: Set<Byte> = listOf(
        ':', '/', '?', '#', '[', ']', '@', '!', '$', '&', '\'', '(', ')', '*', ',', ';', '=', '-', '.', '_', '~', '+',
    ).map { it.code.toByte() }.toSet()

    /** "%XX": [b] as a percent escape with two upper-case hex digits. */
    @JvmStatic
    fun percentEncode(b: Byte): String {
        val code = b.toInt() and 0xff
        return "%" + HEX[code shr 4] + HEX[code and 0x0f]
    }

    private const val HEX = "0123456789ABCDEF"
}
