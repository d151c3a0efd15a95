package geometry

import georegression.struct.point.Point2D_I32

/** A point of an outline in pixels (georegression's Point2D_I32). */
class Point : Point2D_I32 {
    constructor() : super()
    constructor(x: Int, y: Int) : super(x, y)

    /** Straight distance to [other]. */
    fun distanceTo(other: Point2D_I32): Double = distance(other)
}
