package params

// params: BoofCV's block processors of the block thresholds (boofcv.alg.filter.binary.impl) under the
// names that app/settings/ui2/CameraPreviewTask.java gives them: Params = ThresholdBlockMinMax_U8
// (minimum spread, scale; the code passes no down flag: dark objects, down = true), Scale =
// ThresholdBlockMean_U8 (scale, down).

import boofcv.alg.filter.binary.impl.ThresholdBlockMean_U8
import boofcv.alg.filter.binary.impl.ThresholdBlockMinMax_U8

class Params(minimumSpread: Double, scale: Double) : ThresholdBlockMinMax_U8(minimumSpread, scale, true)

class Scale(scale: Double, down: Boolean) : ThresholdBlockMean_U8(scale, down)
