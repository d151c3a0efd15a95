package tokens

import content.TextBlock

/**
 * One token of a Markdown text that the tokenizer split: its [type] (null past either end of the
 * text), the text's offsets [start] (inclusive) and [end] (exclusive), its [index] among all the
 * tokens and its [filteredIndex] among those left once whitespace is dropped.
 */
class TokenSpan(
    @JvmField val type: TextBlock?,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val index: Int,
    @JvmField val filteredIndex: Int,
) {
    override fun toString(): String = "Token($type, $start..$end)"
}
