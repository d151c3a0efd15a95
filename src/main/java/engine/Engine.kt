package engine

// engine: BoofCV's DetectPolygonFromContour (boofcv.alg.shapes.polygon) as
// app/settings/ui2/CameraPreviewTask.java builds it: the contour-to-polyline recipe, whether the output
// polygons run clockwise, the minimum edge intensity of a side and of its tangent, and the sketch that
// holds the contour limits. cameraconfig.DetectorParts turns it into the BoofCV detector.

import recipes.Recipe
import sketch.Sketch

class Engine(
    @JvmField val recipe: Recipe,
    @JvmField val clockwise: Boolean,
    @JvmField val edgeIntensity: Double,
    @JvmField val tangentIntensity: Double,
    @JvmField val sketch: Sketch?,
) {
    @JvmField var paused: Boolean = true
    /** The detector's results, one entry a polygon found in the last image. */
    @JvmField val outputState: MutableList<Any?> = ArrayList()
}
