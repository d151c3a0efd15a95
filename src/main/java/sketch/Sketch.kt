package sketch

// sketch: the settings of BoofCV's polygon edge refinement (RefinePolygonToGray / the polygon helper)
// as app/settings/ui2/CameraPreviewTask.java fills them: gain and hold (samples and iterations),
// controller, filter plane and point pool; enabled says whether it runs.

class Sketch {
    @JvmField var gain: Int = 0
    @JvmField var hold: Int = 0
    @JvmField var controller: Any? = null
    @JvmField var filterPlane: Any? = null
    @JvmField var pool: Any? = null
    @JvmField var enabled: Boolean = false
}
