package structures

import org.ddogleg.struct.DogArray_I32

/** A polygon as the indices of its vertices in the outline's point list (ddogleg's DogArray_I32). */
class Polygon : DogArray_I32() {
    /** The backing array; only the first [size] entries are vertices. */
    val indices: IntArray
        get() = data

    /** Replaces the vertices with those of [other]. */
    fun copyFrom(other: DogArray_I32) {
        setTo(other)
    }
}
