package geometry

// geometry: BoofCV's ConfigLength (boofcv.struct) and ddogleg's growable arrays under the names that
// app/settings/ui2/CameraPreviewTask.java gives them. Vector2 = ConfigLength with its fields named x
// (length in pixels) and y (fraction of the image size); DoubleList = DogArray_F64, IndexList =
// DogArray_I32, GrowList = a growable list of objects.

import boofcv.struct.ConfigLength
import org.ddogleg.struct.DogArray_F64
import org.ddogleg.struct.DogArray_I32

class Vector2(@JvmField var x: Double, @JvmField var y: Double) {
    /** ConfigLength.checkValidity. */
    fun validate() = toLength().checkValidity()

    fun toLength(): ConfigLength = ConfigLength(x, y)

    companion object {
        /** ConfigLength.fixed: a length in pixels, no fraction. */
        @JvmStatic fun of(length: Double): Vector2 = Vector2(length, -1.0)
        @JvmStatic fun of(length: Int): Vector2 = of(length.toDouble())
        /** ConfigLength.relative. */
        @JvmStatic fun relative(fraction: Double, minimum: Double): Vector2 = Vector2(minimum, fraction)
    }
}

class DoubleList : DogArray_F64()

class IndexList : DogArray_I32()

class GrowList : ArrayList<Any?>()
