package smoothing

import geometry.Point
import indexing.CyclicIndex
import lines.Line

/**
 * Moves a polygon's corners to the nearby outline point whose two sides fit the outline best
 * (BoofCV's RefinePolyLineCorner): the search settings and the line fitting that
 * app.pipeline.MultiTypeHolder.approximate runs its passes with.
 */
class Smoother(@JvmField var closed: Boolean, @JvmField var iterations: Int) {
    constructor(closed: Boolean) : this(closed, 10)

    /** How many points a corner may move either way. */
    @JvmField
    var radius = 3

    @JvmField
    val leftLine = Line()

    @JvmField
    val rightLine = Line()

    /** Sets [line] to the normalised line through the outline points [from] and [to]. */
    fun fitLine(from: Int, to: Int, line: Line, points: List<*>) {
        val a = points[from] as Point
        val b = points[to] as Point
        val dx = (b.x - a.x).toDouble()
        val dy = (b.y - a.y).toDouble()
        line.setTo(dy, -dx, dx * a.y - dy * a.x)
        if (dx != 0.0 || dy != 0.0) {
            line.normalize()
        }
    }

    companion object {
        private const val MAX_SAMPLES = 20

        /** Sum of the distances from [line] of up to 20 outline points between [from] and [to]. */
        @JvmStatic
        fun lineError(from: Int, to: Int, line: Line, points: List<*>): Double {
            val size = points.size
            val length = CyclicIndex.distance(from, to, size)
            if (length <= 1) {
                return 0.0
            }
            val samples = Math.min(MAX_SAMPLES, length - 1)
            var sum = 0.0
            for (s in 0 until samples) {
                val offset = 1 + (s.toLong() * (length - 1) / samples).toInt()
                val p = points[CyclicIndex.wrap(from, offset, size)] as Point
                sum += Math.abs(line.evaluate(p.x.toDouble(), p.y.toDouble()))
            }
            return sum
        }
    }
}
