package app.pipeline

import spans.IndexRange
import tokens.TokenSpan

/**
 * A Markdown text split into [tokens], with the [filtered] ones that are not whitespace (each
 * TokenSpan knows its index in [tokens]) and the [range] of the text's offsets that they cover.
 */
class TokenBuffer(
    @JvmField val text: CharSequence,
    @JvmField val tokens: List<TokenSpan>,
    @JvmField val filtered: List<TokenSpan>,
    @JvmField val range: IndexRange,
) {
    /** The text's character at [offset]; the zero character outside the text. */
    fun charAt(offset: Int): Char = if (offset in 0 until text.length) text[offset] else '\u0000'
}
