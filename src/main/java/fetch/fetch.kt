package fetch

import cameraaccess.CameraManagerWrapper
import camerainfo.CameraError
import camerainfo.CameraInfo

/** Reads the camera list from [cameraManager] and tells [onResult] the list or the error. */
class CameraIdFetcher(@JvmField val cameraManager: CameraManagerWrapper, private val onResult: (List<CameraInfo>?, CameraError?) -> Unit) {
    fun publishResult(cameras: List<CameraInfo>?, error: CameraError?) = onResult(cameras, error)
}

/** What is told when an image writer's target closes. */
fun interface CallbackTarget {
    fun onClosed()
}

/** The image loader's network fetcher factory: fetches over the client that [client] makes. */
class NetworkFetcherFactory(@JvmField val client: () -> Any)
