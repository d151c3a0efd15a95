package image

/**
 * A gray image stored row by row in one array: sample (x, y) sits at start + y * stride + x.
 * The fixed-tap row filters (app.filter.ShortRowFilter3 … 11, FloatRowFilter7) read these.
 */
abstract class Plane(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField var start: Int = 0
    @JvmField var stride: Int = width

    fun index(x: Int, y: Int): Int = start + y * stride + x
}

/** 16-bit samples, read unsigned. */
class ShortPlane(width: Int, height: Int) : Plane(width, height) {
    @JvmField val data = ShortArray(width * height)
}

class FloatPlane(width: Int, height: Int) : Plane(width, height) {
    @JvmField val data = FloatArray(width * height)
}
