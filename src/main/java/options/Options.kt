package options

// options: BoofCV's threshold configuration (boofcv.factory.filter.binary.ConfigThreshold and its
// block form ConfigThresholdBlockMinMax) with the field names that
// app/settings/ui2/CameraPreviewTask.java gives them: kind = type (ThresholdType's ordinal + 1), range
// = width, radius = scale, reversed = down, enabled = thresholdFromLocalBlocks, alpha = niblackK, beta
// = nickK, steps = maxPixelValue, limit = the local Otsu tuning. OptionsGlobals holds BoofCV's
// concurrency switch.

import geometry.Vector2

open class OptionsBase {
    @JvmField var range: Vector2 = Vector2.of(20)
    @JvmField var radius: Double = 1.0
    @JvmField var enabled: Boolean = true
}

open class BlockOptions : OptionsBase()

class Options : BlockOptions() {
    @JvmField var kind: Int = 1
    @JvmField var alpha: Float = 0.3f
    @JvmField var beta: Float = -0.2f
    @JvmField var steps: Int = 255
    @JvmField var reversed: Boolean = true
    @JvmField var limit: Double = 0.0
}

object OptionsGlobals {
    /** BoofConcurrency.USE_CONCURRENT as a level: 0 runs single-threaded. */
    @JvmField var level: Int = 0
}
