package capture

// capture: BoofCV's ConfigPolylineSplitMerge defaults as app/settings/ui2/CameraPreviewTask.java reads
// them before copying them into tuning.PanZoomTuning: timeoutMs, ratio
// (cornerScorePenalty), startVector (extraConsider) and endVector (maxSideError).

import geometry.Vector2

class CaptureSettings {
    @JvmField var timeoutMs: Int = 10
    @JvmField var ratio: Double = 0.025
    @JvmField var startVector: Vector2 = Vector2.relative(1.0, 0.0)
    @JvmField var endVector: Vector2 = Vector2.relative(0.05, 3.0)
}
