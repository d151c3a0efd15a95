package contour

import boofcv.struct.ConfigLength
import geometry.IndexList
import geometry.Point
import georegression.metric.Distance2D_F64
import georegression.struct.line.LineParametric2D_F64
import org.ddogleg.struct.DogArray_F64
import structures.ChainNode

// The pieces of BoofCV's PolylineSplitMerge (boofcv.alg.shapes.polyline.splitmerge) that
// app.pipeline.MultiTypeHolder.approximate and [Tracker] use, under the names that file gives them.

/** A corner of the polygon being built (PolylineSplitMerge.Corner): its point index, the error of
 *  the side that starts at it, and where and how well that side would split. */
class Vertex {
    @JvmField var index = -1
    @JvmField var error = -1.0
    @JvmField var splitIndex = -1
    @JvmField var leftError = -1.0
    @JvmField var rightError = -1.0
    @JvmField var splittable = true

    fun reset() {
        index = -1
        error = -1.0
        splitIndex = -1
        leftError = -1.0
        rightError = -1.0
        splittable = true
    }
}

/** Reusable [Vertex] objects: [count] of them are in use; [obtain] hands out the next one. */
class VertexPool {
    @JvmField var count = 0
    private val items = ArrayList<Vertex>()

    fun obtain(): Vertex {
        if (count == items.size) {
            items.add(Vertex())
        }
        return items[count++]
    }
}

/** The corners in outline order as a doubly linked list; removed nodes wait in [pool] for reuse. */
class Chain {
    @JvmField var head: ChainNode? = null
    @JvmField var tail: ChainNode? = null
    @JvmField var count = 0
    @JvmField val pool = java.util.ArrayDeque<ChainNode>()

    /** Appends [value] at the tail. */
    fun add(value: Any?): ChainNode {
        val node = if (pool.isEmpty()) ChainNode() else pool.pop()
        node.value = value
        node.next = null
        node.previous = tail
        if (tail == null) head = node else tail!!.next = node
        tail = node
        count++
        return node
    }

    /** Empties the chain, keeping its nodes in [pool]. */
    fun clear() {
        var node = head
        while (node != null) {
            val next = node.next
            node.value = null
            node.next = null
            node.previous = null
            pool.add(node)
            node = next
        }
        head = null
        tail = null
        count = 0
    }
}

/** Side errors of a saved polygon; [values] is the backing array, its first `size` entries used. */
class SideErrors : DogArray_F64() {
    val values: DoubleArray
        get() = data
}

/** The best polygon seen with one number of corners (PolylineSplitMerge.CandidatePolyline). */
class Snapshot {
    @JvmField var cost = Double.MAX_VALUE
    @JvmField val indices = IndexList()
    @JvmField val errors = SideErrors()

    fun reset() {
        cost = Double.MAX_VALUE
        indices.reset()
        errors.reset()
    }
}

/** Where a side splits best: the point [index] farthest from it and [error], its squared distance. */
class SplitFit {
    @JvmField var index = -1
    @JvmField var error = 0.0
}

/** A value that a search leaves behind (PolylineSplitMerge.ErrorValue). */
class ErrorValue {
    @JvmField var value = 0.0
}

/** A length, fixed in pixels or a fraction of a total (BoofCV's ConfigLength). */
class LengthRule(length: Double, fraction: Double) : ConfigLength(length, fraction) {
    /** The length for [total] items, rounded to a whole number. */
    fun extra(total: Int): Int = computeI(total.toDouble())

    /** The length for a total of [total] pixels. */
    fun scale(total: Double): Double = compute(total)
}

/** Picks the point between two outline indices that lies farthest from the line through them
 *  (BoofCV's MaximumLineDistance). */
class SplitFitter {
    private val line = LineParametric2D_F64()

    fun fit(points: List<*>, from: Int, to: Int, result: SplitFit) {
        val a = points[from] as Point
        val b = points[to] as Point
        line.p.setTo(a.x.toDouble(), a.y.toDouble())
        line.slope.setTo((b.x - a.x).toDouble(), (b.y - a.y).toDouble())
        val size = points.size
        val steps = indexing.CyclicIndex.distance(from, to, size)
        result.index = from
        result.error = 0.0
        var best = -1.0
        for (step in 1 until steps) {
            val i = indexing.CyclicIndex.wrap(from, step, size)
            val p = points[i] as Point
            val d = Distance2D_F64.distanceSq(line, p.x.toDouble(), p.y.toDouble())
            if (d > best) {
                best = d
                result.index = i
                result.error = d
            }
        }
    }
}
