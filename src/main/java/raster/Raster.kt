package raster

/**
 * Images stored row by row in one array (the averaging tasks of raster.filter read and write
 * them): sample (x, y) of a pixel sits at start + y * stride + x * bands.
 */
abstract class AbstractPlane(@JvmField val width: Int, @JvmField val height: Int, @JvmField val bands: Int) {
    @JvmField var start: Int = 0
    @JvmField var stride: Int = width * bands

    fun index(x: Int, y: Int): Int = start + y * stride + x * bands
}

/** An image whose rows a task walks through index(0, y). */
abstract class Plane(width: Int, height: Int, bands: Int) : AbstractPlane(width, height, bands)

/** One sample a pixel. */
class BytePlane(width: Int, height: Int) : Plane(width, height, 1) { @JvmField val data = ByteArray(width * height) }
class SignedBytePlane(width: Int, height: Int) : Plane(width, height, 1) { @JvmField val data = ByteArray(width * height) }
class ShortPlane(width: Int, height: Int) : Plane(width, height, 1) { @JvmField val data = ShortArray(width * height) }
class SignedShortPlane(width: Int, height: Int) : Plane(width, height, 1) { @JvmField val data = ShortArray(width * height) }
class IntPlane(width: Int, height: Int) : Plane(width, height, 1) { @JvmField val data = IntArray(width * height) }
class LongPlane(width: Int, height: Int) : Plane(width, height, 1) { @JvmField val data = LongArray(width * height) }
class FloatPlane(width: Int, height: Int) : Plane(width, height, 1) { @JvmField val data = FloatArray(width * height) }
class DoublePlane(width: Int, height: Int) : Plane(width, height, 1) { @JvmField val data = DoubleArray(width * height) }

/** A multi-band image that the averaging tasks fold into one sample a pixel. */
abstract class SourcePlane(width: Int, height: Int, bands: Int) : Plane(width, height, bands)

/** Interleaved sources: the bands of a pixel lie side by side in sourceData. */
class FloatSource(width: Int, height: Int, bands: Int) : SourcePlane(width, height, bands) { @JvmField val sourceData = FloatArray(width * height * bands) }
class DoubleSource(width: Int, height: Int, bands: Int) : SourcePlane(width, height, bands) { @JvmField val sourceData = DoubleArray(width * height * bands) }
class SignedByteSource(width: Int, height: Int, bands: Int) : SourcePlane(width, height, bands) { @JvmField val sourceData = ByteArray(width * height * bands) }
/** Unsigned 8-bit bands. */
class ComposeUtils(width: Int, height: Int, bands: Int) : SourcePlane(width, height, bands) { @JvmField val sourceData = ByteArray(width * height * bands) }
/** Unsigned 16-bit bands. */
class Event(width: Int, height: Int, bands: Int) : SourcePlane(width, height, bands) { @JvmField val sourceData = ShortArray(width * height * bands) }
/** Signed 16-bit bands. */
class ShortSource(width: Int, height: Int, bands: Int) : SourcePlane(width, height, bands) { @JvmField val sourceData = ShortArray(width * height * bands) }
class ThemeOverridesSerializer(width: Int, height: Int, bands: Int) : SourcePlane(width, height, bands) { @JvmField val sourceData = IntArray(width * height * bands) }
class ThemeOverridesCompanion(width: Int, height: Int, bands: Int) : SourcePlane(width, height, bands) { @JvmField val sourceData = LongArray(width * height * bands) }

/**
 * A planar source: one plane a band, all of the same size and layout, so index(x, y) of the first
 * addresses the same pixel in each.
 */
class WallpaperOverride(@JvmField val sourceData: Array<out AbstractPlane>) :
    SourcePlane(sourceData[0].width, sourceData[0].height, 1) {
    init {
        start = sourceData[0].start
        stride = sourceData[0].stride
    }
}
