/*
 * Holds four edge insets as a value: two instances with the same four numbers are equal and hash
 * alike.
 */
package app.graphics

/** Insets of the four edges, in pixels. */
class EdgeInsets(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    override fun equals(other: Any?) = other is EdgeInsets && left == other.left && top == other.top && right == other.right && bottom == other.bottom

    /**
     * For example, (1, 2, 3, 4) hashes to 31810; Int overflow just wraps.
     */
    override fun hashCode() = ((left * 31 + top) * 31 + right) * 31 + bottom

    companion object {
        @JvmStatic
        fun of(left: Int, top: Int, right: Int, bottom: Int) = EdgeInsets(left, top, right, bottom)
    }
}
