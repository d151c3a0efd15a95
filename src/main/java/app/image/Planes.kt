package app.image

/**
 * A gray image stored row by row in one array: sample (x, y) sits at offset + y * stride + x.
 * The row filters of app.filter read and write these.
 */
abstract class NumericPlane(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField var offset: Int = 0
    @JvmField var stride: Int = width

    fun index(x: Int, y: Int): Int = offset + y * stride + x
}

/** 8-bit samples, read unsigned. */
class BytePlane(width: Int, height: Int) : NumericPlane(width, height) {
    @JvmField val data = ByteArray(width * height)
}

/** 16-bit samples, read unsigned. */
class ShortPlane(width: Int, height: Int) : NumericPlane(width, height) {
    @JvmField val data = ShortArray(width * height)
}

class FloatPlane(width: Int, height: Int) : NumericPlane(width, height) {
    @JvmField val data = FloatArray(width * height)
}
