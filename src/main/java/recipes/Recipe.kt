package recipes

// recipes: the contour-to-polyline configuration of BoofCV's polygon detector (BaseConfigPolyline) as
// app/settings/ui2/CameraPreviewTask.java fills it: primary = the split-merge settings
// (tuning.PanZoomTuning), secondary = the sketch of the edge refinement (sketch.Sketch).

class Recipe(@JvmField val kind: Int, @JvmField val loops: Boolean) {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}
