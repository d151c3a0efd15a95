package camerainfo

/** A camera the device has: its [cameraIds] (one for a plain camera) and its [physicalIds]. */
class CameraInfo(@JvmField val cameraIds: List<String>, @JvmField val physicalIds: List<String>?) {
    override fun toString() = cameraIds.joinToString()
}

/** A failure reading the cameras. */
class CameraError(cause: Throwable) : Exception(cause)
