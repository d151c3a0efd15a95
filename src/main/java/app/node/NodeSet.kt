package app.node

import java.util.TreeSet

/** A node of the layout tree, as the depth-sorted set reads it. */
interface Node {
    /** The node's depth in the tree. */
    val depth: Int

    fun isAttached(): Boolean
}

/** Compose's DepthComparator. */
object NodeComparators {
    /** Shallower nodes first; nodes at the same depth in a stable order. */
    @JvmField
    val DEPTH: Comparator<Node> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

/** Compose's DepthSortedSet: the nodes to remeasure, in [comparator]'s order. */
class NodeSet(comparator: Comparator<Node>) : TreeSet<Node>(comparator)
