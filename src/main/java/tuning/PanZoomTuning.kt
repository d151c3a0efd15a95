package tuning

// tuning: BoofCV's ConfigPolylineSplitMerge (boofcv.abst.shapes.polyline) with the field names that
// app/settings/ui2/CameraPreviewTask.java gives it: ratio = cornerScorePenalty, spacing =
// thresholdSideSplitScore, startVec = extraConsider, endVec = maxSideError; mode, timeoutMs, depth and
// enabled are kept as the code sets them (cameraconfig.DetectorParts reads the four named ones).

import geometry.Vector2

class PanZoomTuning {
    @JvmField var mode: Int = 3
    @JvmField var timeoutMs: Int = 10
    @JvmField var depth: Int = 4
    @JvmField val startVec: Vector2 = Vector2.relative(1.0, 0.0)
    @JvmField val endVec: Vector2 = Vector2.relative(0.05, 3.0)
    @JvmField var enabled: Boolean = true
    @JvmField var spacing: Double = 0.2
    @JvmField var ratio: Double = 0.025
}
