package render

// render: BoofCV's global thresholds and its local-mean threshold under the names that
// app/settings/ui2/CameraPreviewTask.java gives them. RenderStage = GlobalBinaryFilter (mode 0
// Entropy, 1 Huang, 2 Li, 3 Otsu; minimum and maximum pixel value, scale, down, image type);
// AdvancedStage = LocalMeanBinaryFilter; PointMaker = the factory of the polygon detector's points.

import boofcv.abst.filter.binary.GlobalBinaryFilter
import boofcv.abst.filter.binary.InputToBinary
import boofcv.abst.filter.binary.LocalMeanBinaryFilter
import boofcv.struct.image.GrayU8
import boofcv.struct.image.ImageType
import georegression.struct.point.Point2D_I32
import geometry.Vector2
import imaging.PixelType
import imaging.PlanarImage

@Suppress("UNCHECKED_CAST")
class RenderStage(minValue: Int, maxValue: Int, scale: Double, down: Boolean, imageType: PixelType, mode: Int) : InputToBinary<GrayU8> {
    private val type = imageType.imageType as ImageType<GrayU8>
    private val filter: GlobalBinaryFilter<GrayU8> = when (mode) {
        0 -> GlobalBinaryFilter.Entropy(minValue.toDouble(), maxValue.toDouble(), scale, down, type)
        1 -> GlobalBinaryFilter.Huang(minValue.toDouble(), maxValue.toDouble(), scale, down, type)
        2 -> GlobalBinaryFilter.Li(minValue.toDouble(), maxValue.toDouble(), scale, down, type)
        else -> GlobalBinaryFilter.Otsu(minValue.toDouble(), maxValue.toDouble(), scale, down, type)
    }

    override fun process(input: GrayU8, output: GrayU8) = filter.process(input, output)
    override fun getInputType(): ImageType<GrayU8> = type
}

/** Local-mean threshold; work and scratch are the images the BoofCV filter sizes to the frames. */
@Suppress("UNCHECKED_CAST")
class AdvancedStage : InputToBinary<GrayU8> {
    @JvmField var range: Vector2? = null
    @JvmField var radius: Double = 1.0
    @JvmField var imageType: PixelType? = null
    @JvmField var work: PlanarImage? = null
    @JvmField var scratch: PlanarImage? = null
    @JvmField var workspace: Any? = null

    private val filter by lazy {
        LocalMeanBinaryFilter(range!!.toLength(), radius, true, imageType!!.imageType as ImageType<GrayU8>)
    }

    override fun process(input: GrayU8, output: GrayU8) = filter.process(input, output)
    override fun getInputType(): ImageType<GrayU8> = imageType!!.imageType as ImageType<GrayU8>
}

class PointMaker {
    fun newInstance(): Point2D_I32 = Point2D_I32()
}
