// Stand-in for the image-loading library Coil (coil-compose), which is not served: coil.compose's
// AsyncImagePainter and rememberAsyncImagePainter. The painter draws the placeholder until the
// loader has decoded the request's image, then the image; on an error it keeps the placeholder.
// Its state (Empty, Loading, Success, Error) is also published as a StateFlow, which
// SubcomposeAsyncImage's content reads (SubcomposeAsyncImage.kt).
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AsyncImagePainter internal constructor(val imageLoader: ImageLoader) : Painter() {
    /** Drawn until the image is loaded, and when loading fails. */
    internal var placeholder: Painter? by mutableStateOf(null)

    /** The loaded image, once there is one. */
    private var loaded: Painter? by mutableStateOf(null)

    private val _state = MutableStateFlow<State>(State.Empty)

    /** Where the load stands: [State.Empty] until it starts, then Loading and Success or Error. */
    val state: StateFlow<State> = _state.asStateFlow()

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
        _state.value = State.Loading(placeholder)
        when (val result = imageLoader.execute(request)) {
            is SuccessResult -> {
                val image = BitmapPainter(result.image)
                loaded = image
                _state.value = State.Success(image, result)
            }
            is ErrorResult -> _state.value = State.Error(placeholder, result)
        }
    }

    /** The state of a load; [painter] is what the painter draws in it. */
    sealed class State {
        abstract val painter: Painter?

        /** No load has started yet. */
        data object Empty : State() {
            override val painter: Painter? get() = null
        }

        /** The load is running; [painter] is the placeholder. */
        data class Loading(override val painter: Painter?) : State()

        /** The image is loaded; [painter] draws it. */
        data class Success(override val painter: Painter, val result: SuccessResult) : State()

        /** The load failed; [painter] is the placeholder, [result] says why. */
        data class Error(override val painter: Painter?, val result: ErrorResult) : State()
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
