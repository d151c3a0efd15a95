package app.node

/**
 * Where a layout node sits in its window: [measuredSize] (width and height packed as ints), its
 * offset in its [parent] (x and y packed as floats), and whether its [node] is attached.
 */
class LayoutCoordinator(
    @JvmField val measuredSize: Long,
    @JvmField val offset: Long = 0L,
    @JvmField val parent: LayoutCoordinator? = null,
) {
    /** The node's state. */
    class NodeState(@JvmField var isAttached: Boolean)

    @JvmField
    val node = NodeState(true)

    /** The root's size, packed as ints. */
    fun getPackedSize(): Long = measuredSize

    /** A point of this node (x and y packed as floats) in window coordinates. */
    fun localToWindow(local: Long): Long {
        var x = Float.fromBits((local ushr 32).toInt())
        var y = Float.fromBits(local.toInt())
        var at: LayoutCoordinator? = this
        while (at != null) {
            x += Float.fromBits((at.offset ushr 32).toInt())
            y += Float.fromBits(at.offset.toInt())
            at = at.parent
        }
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
