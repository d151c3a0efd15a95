package stages

// stages: BoofCV's local and block thresholds and the polygon detector's helpers under the names that
// app/settings/ui2/CameraPreviewTask.java gives them. Curve = ThresholdLocalOtsu, Gradient =
// ThresholdBlock (over a block processor), Lens = ThresholdBlockOtsu, Stage = ThresholdNiblackFamily
// (StageMode = its Variant: 0 Niblack, 1 Sauvola, 2 Wolf-Jolion), TintStage = ThresholdNick;
// ShapeController = the contour-size limits of the polygon detector (threshold: the minimum contour,
// floor: the maximum, -1 for none) with its ControllerHook.

import boofcv.abst.filter.binary.InputToBinary
import boofcv.alg.filter.binary.ThresholdBlock
import boofcv.alg.filter.binary.ThresholdBlockOtsu
import boofcv.alg.filter.binary.ThresholdLocalOtsu
import boofcv.alg.filter.binary.ThresholdNiblackFamily
import boofcv.alg.filter.binary.ThresholdNick
import boofcv.struct.image.GrayF32
import boofcv.struct.image.GrayU8
import boofcv.struct.image.ImageBase
import boofcv.struct.image.ImageType
import geometry.Vector2
import imaging.FloatImage

class Curve(down: Boolean, width: Vector2, tuning: Double, scale: Double) :
    ThresholdLocalOtsu(true, width.toLength(), tuning, scale, down)

class Gradient<S : ImageBase<S>>(processor: ThresholdBlock.BlockProcessor<GrayU8, S>, width: Vector2, fromLocalBlocks: Boolean) :
    ThresholdBlock<GrayU8, S>(processor, width.toLength(), fromLocalBlocks, GrayU8::class.java)

class Lens(tuning: Double, scale: Double, down: Boolean, otsu2: Boolean) : ThresholdBlockOtsu(otsu2, tuning, scale, down)

class StageMode(@JvmField val stage: Stage, @JvmField val index: Int) {
    val variant: ThresholdNiblackFamily.Variant get() = ThresholdNiblackFamily.Variant.values()[index]
}

/** Niblack-family local threshold; the work images are sized to the frames by the BoofCV filter it runs. */
class Stage : InputToBinary<GrayF32> {
    @JvmField var source: FloatImage? = null
    @JvmField var smoothed: FloatImage? = null
    @JvmField var squared: FloatImage? = null
    @JvmField var spread: FloatImage? = null
    @JvmField var scratch: FloatImage? = null
    @JvmField var result: FloatImage? = null
    @JvmField var workspace: Any? = null
    @JvmField var alpha: Float = 0.3f
    @JvmField var range: Vector2? = null
    @JvmField var enabled: Boolean = true
    @JvmField var preset: Int = 1
    @JvmField var mode: StageMode? = null

    private val filter by lazy { ThresholdNiblackFamily(range!!.toLength(), alpha, enabled, mode!!.variant) }

    override fun process(input: GrayF32, output: GrayU8) = filter.process(input, output)
    override fun getInputType(): ImageType<GrayF32> = ImageType.SB_F32
}

/** NICK local threshold (tint = its k). */
class TintStage : InputToBinary<GrayF32> {
    @JvmField var source: FloatImage? = null
    @JvmField var smoothed: FloatImage? = null
    @JvmField var scratch: FloatImage? = null
    @JvmField var result: FloatImage? = null
    @JvmField var workspace: Any? = null
    @JvmField var tint: Float = -0.2f
    @JvmField var range: Vector2? = null
    @JvmField var enabled: Boolean = true

    private val filter by lazy { ThresholdNick(range!!.toLength(), tint, enabled) }

    override fun process(input: GrayF32, output: GrayU8) = filter.process(input, output)
    override fun getInputType(): ImageType<GrayF32> = ImageType.SB_F32
}

class ShapeController {
    @JvmField var hook: ControllerHook? = null
    @JvmField var threshold: Vector2? = null
    @JvmField var floor: Vector2? = null
}

/** The controller's callback (R8-merged lambda; kind says which). */
class ControllerHook(@JvmField val controller: ShapeController, @JvmField val kind: Int)
