package paging

import nodes.SpanNode

/**
 * What builds a Markdown syntax tree: the token it stands at ([position]) and the [nodes] that its
 * markers closed so far.
 */
class PagedKVIterator(@JvmField var position: Int = 0) {
    @JvmField
    val nodes: MutableList<SpanNode> = ArrayList()
}
