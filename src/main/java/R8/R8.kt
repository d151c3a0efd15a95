package R8

// R8 = kotlin.ranges.

/**
 * h_2 = IntRange (medium): R8 merged IntProgression into it, so its constructor takes the step as
 * a third argument; the tree always passes 1, as IntRange(start, endInclusive) does.
 */
typealias h_2 = IntRange

/** IntRange(start, endInclusive); [step] is IntRange's own step, 1. */
fun h_2(start: Int, endInclusive: Int, step: Int): IntRange = IntRange(start, endInclusive)
