package color

// color: BoofCV's LocalGaussianBinaryFilter (boofcv.abst.filter.binary) under the name that
// app/settings/ui2/CameraPreviewTask.java gives it: a local threshold against the Gaussian-weighted
// mean of the region (range), scaled by radius; work and scratch are the images the BoofCV filter
// sizes to the frames.

import boofcv.abst.filter.binary.InputToBinary
import boofcv.abst.filter.binary.LocalGaussianBinaryFilter
import boofcv.struct.image.GrayU8
import boofcv.struct.image.ImageType
import geometry.Vector2
import imaging.PixelType
import imaging.PlanarImage

@Suppress("UNCHECKED_CAST")
class ColorStage : InputToBinary<GrayU8> {
    @JvmField var range: Vector2? = null
    @JvmField var radius: Double = 1.0
    @JvmField var imageType: PixelType? = null
    @JvmField var work: PlanarImage? = null
    @JvmField var scratch: PlanarImage? = null

    private val filter by lazy {
        LocalGaussianBinaryFilter(range!!.toLength(), radius, true, imageType!!.imageType as ImageType<GrayU8>)
    }

    override fun process(input: GrayU8, output: GrayU8) = filter.process(input, output)
    override fun getInputType(): ImageType<GrayU8> = imageType!!.imageType as ImageType<GrayU8>
}
