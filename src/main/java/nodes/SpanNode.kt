package nodes

import content.TextBlock
import spans.IndexRange

/** A node of a Markdown syntax tree: the tokens [range] that it covers and its [type]. */
data class SpanNode(val range: IndexRange, val type: TextBlock)
