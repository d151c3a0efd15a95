package planes

/**
 * Images stored row by row in one array (the threshold operations of app.imaging read and write
 * them): sample (x, y) sits at start + y * stride + x.
 */
abstract class Plane(width: Int, height: Int) {
    @JvmField var width: Int = width
    @JvmField var height: Int = height
    @JvmField var start: Int = 0
    @JvmField var stride: Int = width

    fun index(x: Int, y: Int): Int = start + y * stride + x
}

/** A gray image, one sample a pixel, of any sample type. */
abstract class IntPlane(width: Int, height: Int) : Plane(width, height) {
    /** The sample at the array index as a number (unsigned for the integer types). */
    abstract fun value(index: Int): Double

    /** Gives the image the new size, packed from index 0, keeping its array when it is big enough. */
    fun setSize(width: Int, height: Int) {
        if (capacity() < width * height) grow(width * height)
        this.width = width
        this.height = height
        this.start = 0
        this.stride = width
    }

    protected abstract fun capacity(): Int
    protected abstract fun grow(size: Int)
}

/** 8-bit samples read unsigned; a binary image holds 0 or 1. */
class BytePlane(width: Int, height: Int) : IntPlane(width, height) {
    @JvmField var data = ByteArray(width * height)
    override fun value(index: Int): Double = (data[index].toInt() and 0xFF).toDouble()
    override fun capacity(): Int = data.size
    override fun grow(size: Int) { data = ByteArray(size) }
}

/** 16-bit samples read unsigned. */
class ShortPlane(width: Int, height: Int) : IntPlane(width, height) {
    @JvmField var data = ShortArray(width * height)
    override fun value(index: Int): Double = (data[index].toInt() and 0xFFFF).toDouble()
    override fun capacity(): Int = data.size
    override fun grow(size: Int) { data = ShortArray(size) }
}

class FloatPlane(width: Int, height: Int) : IntPlane(width, height) {
    @JvmField var data = FloatArray(width * height)
    override fun value(index: Int): Double = data[index].toDouble()
    override fun capacity(): Int = data.size
    override fun grow(size: Int) { data = FloatArray(size) }
}

/** The sample type an operation takes as input. */
enum class InputType { BYTE, SHORT, FLOAT }
