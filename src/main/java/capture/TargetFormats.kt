package capture

/** The use cases that a camera stream serves, as a bit set (CameraX's TargetUtils). */
object TargetFormats {
    const val PREVIEW = 1
    const val IMAGE_CAPTURE = 2
    const val VIDEO_CAPTURE = 4

    /** The names of the use cases in [targets], joined by "|" (e.g. "PREVIEW|VIDEO_CAPTURE"). */
    @JvmStatic
    fun captureModesToString(targets: Int): String {
        val names = ArrayList<String>()
        if (targets and PREVIEW != 0) names.add("PREVIEW")
        if (targets and IMAGE_CAPTURE != 0) names.add("IMAGE_CAPTURE")
        if (targets and VIDEO_CAPTURE != 0) names.add("VIDEO_CAPTURE")
        return names.joinToString("|")
    }
}
