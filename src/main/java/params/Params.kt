package params

// params: BoofCV's block processors of the block thresholds (boofcv.alg.filter.binary.impl) under the
// names that app/settings/ui2/CameraPreviewTask.java gives them: Params = ThresholdBlockMinMax_U8
// (minimum spread, scale; the code passes no down flag: dark objects, down = true), Scale =
// ThresholdBlockMean_U8 (scale, down).

import boofcv.alg.filter.binary.impl.ThresholdBlockMean_U8
import boofcv.alg.filter.binary.impl.ThresholdBlockMinMax_U8

class Params(minimumSpread: Double, scale: Double) : ThresholdBlockMinMax_U8(minimumSpread, scale, true)

class Scale(scale: Double, down: Boolean) : ThresholdBlockMean_U8(scale, down)

/** The null checks of a compiled composable lambda's receiver and first parameter (X4.d_2.g). */
object ParameterChecks {
    /** Checks that [first] and [second] are non-null (with their names) and gives [flags]' Int value. */
    @JvmStatic
    fun checkParametersAndGetInt(flags: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int =
        X4.d_2.g(flags, first, firstName, second, secondName)
}
