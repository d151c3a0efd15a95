// Stand-in for the image-loading library Coil (coil-compose), which is not served: coil.compose's
// AsyncImagePainter and rememberAsyncImagePainter. The painter draws the placeholder until the
// loader has decoded the request's image, then the image; on an error it keeps the placeholder.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class AsyncImagePainter internal constructor(val imageLoader: ImageLoader) : Painter() {
    /** Drawn until the image is loaded, and when loading fails. */
    internal var placeholder: Painter? by mutableStateOf(null)

    /** The loaded image, once there is one. */
    private var loaded: Painter? by mutableStateOf(null)

    /** Why the last load failed, or null. */
    var error: Throwable? by mutableStateOf(null)
        private set

    private var alpha: Float = 1f
    private var colorFilter: ColorFilter? = null

    private val current: Painter? get() = loaded ?: placeholder

    override val intrinsicSize: Size get() = current?.intrinsicSize ?: Size.Unspecified

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        current?.run { draw(size, alpha, colorFilter) }
    }

    /** Loads [request] and shows its image; the placeholder stays up meanwhile. */
    internal suspend fun load(request: ImageRequest) {
        loaded = null
        error = null
        when (val result = imageLoader.execute(request)) {
            is SuccessResult -> loaded = BitmapPainter(result.image)
            is ErrorResult -> error = result.throwable
        }
    }
}

/**
 * A painter of [model] (an ImageRequest, or data to build one of) loaded by [imageLoader], which
 * shows [placeholder] until the image is there. The load starts when the painter enters the
 * composition and again when the request changes.
 */
@Composable
fun rememberAsyncImagePainter(model: Any?, imageLoader: ImageLoader, placeholder: Painter? = null): AsyncImagePainter {
    val context = LocalContext.current
    val request = model as? ImageRequest ?: remember(context, model) {
        ImageRequest.Builder(context).also { it.data = model }.build()
    }
    val painter = remember(imageLoader) { AsyncImagePainter(imageLoader) }
    painter.placeholder = placeholder
    LaunchedEffect(painter, request) { painter.load(request) }
    return painter
}
