package plane

/**
 * Images stored row by row in one array (the histogram and copy tasks of tasks2 read and write
 * them): band b of pixel (x, y) sits at start + y * rowStride + x * bands + b.
 */
abstract class Plane(@JvmField val width: Int, @JvmField val height: Int, @JvmField val bands: Int) {
    @JvmField var start: Int = 0
    @JvmField var rowStride: Int = width * bands
}

/** One sample a pixel. */
abstract class NumericPlane(width: Int, height: Int) : Plane(width, height, 1)

/** 8-bit samples; BytePlane reads them unsigned, SignedBytePlane signed. */
abstract class PackedBytePlane(width: Int, height: Int) : NumericPlane(width, height) { @JvmField val data = ByteArray(width * height) }
class BytePlane(width: Int, height: Int) : PackedBytePlane(width, height)
class SignedBytePlane(width: Int, height: Int) : PackedBytePlane(width, height)

/** 16-bit samples; ShortPlane reads them unsigned, SignedShortPlane signed. */
abstract class PackedShortPlane(width: Int, height: Int) : NumericPlane(width, height) { @JvmField val data = ShortArray(width * height) }
class ShortPlane(width: Int, height: Int) : PackedShortPlane(width, height)
class SignedShortPlane(width: Int, height: Int) : PackedShortPlane(width, height)

class IntPlane(width: Int, height: Int) : NumericPlane(width, height) { @JvmField val data = IntArray(width * height) }
class LongPlane(width: Int, height: Int) : NumericPlane(width, height) { @JvmField val data = LongArray(width * height) }
class FloatPlane(width: Int, height: Int) : NumericPlane(width, height) { @JvmField val data = FloatArray(width * height) }
class DoublePlane(width: Int, height: Int) : NumericPlane(width, height) { @JvmField val data = DoubleArray(width * height) }

/** Interleaved: the bands of a pixel lie side by side in output. */
abstract class MutablePlane(width: Int, height: Int, bands: Int) : Plane(width, height, bands)

class MutableBytePlane(width: Int, height: Int, bands: Int) : MutablePlane(width, height, bands) { @JvmField val output = ByteArray(width * height * bands) }
class MutableShortPlane(width: Int, height: Int, bands: Int) : MutablePlane(width, height, bands) { @JvmField val output = ShortArray(width * height * bands) }
class MutableIntPlane(width: Int, height: Int, bands: Int) : MutablePlane(width, height, bands) { @JvmField val output = IntArray(width * height * bands) }
class MutableLongPlane(width: Int, height: Int, bands: Int) : MutablePlane(width, height, bands) { @JvmField val output = LongArray(width * height * bands) }
class MutableFloatPlane(width: Int, height: Int, bands: Int) : MutablePlane(width, height, bands) { @JvmField val output = FloatArray(width * height * bands) }
class MutableDoublePlane(width: Int, height: Int, bands: Int) : MutablePlane(width, height, bands) { @JvmField val output = DoubleArray(width * height * bands) }
