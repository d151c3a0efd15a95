package app.input

import app.model.TextPayload

/** A scanned or pasted code: the [code] to load and what it carries. */
class ParsedCode(@JvmField val code: String, @JvmField val payload: Any?)

/** Reads a code typed or pasted in a field. */
object CodeParser {
    /** The code in [text], or null when it holds none (an empty text). */
    @JvmStatic
    fun parse(text: String): ParsedCode? = if (text.isEmpty()) null else ParsedCode(text, TextPayload(text))
}
