package media

/** A request for the image at [url] (widgets.Rows.remoteImage loads it). */
class ImageRequest(val url: String)

/** Builds image requests. */
object ImageRequests {
    @JvmStatic
    fun fromUrl(url: String): ImageRequest = ImageRequest(url)
}
