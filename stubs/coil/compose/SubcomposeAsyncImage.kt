// Stand-in for the image-loading library Coil (coil-compose), which is not served: coil.compose's
// SubcomposeAsyncImage, its content scope SubcomposeAsyncImageScope and the default content
// SubcomposeAsyncImageContent. SubcomposeAsyncImage loads the image with an AsyncImagePainter and
// hands the content a scope that holds the painter and how to draw it; the content reads the
// painter's state to pick what to show, and SubcomposeAsyncImageContent draws the painter.
package coil.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import coil.ImageLoader

/** What SubcomposeAsyncImage's content gets: the painter and how SubcomposeAsyncImageContent draws it. */
interface SubcomposeAsyncImageScope : BoxScope {
    val painter: AsyncImagePainter
    val contentDescription: String?
    val alignment: Alignment
    val contentScale: ContentScale
    val alpha: Float
    val colorFilter: ColorFilter?
    val clipToBounds: Boolean
}

private class RealSubcomposeAsyncImageScope(
    private val boxScope: BoxScope,
    override val painter: AsyncImagePainter,
    override val contentDescription: String?,
    override val alignment: Alignment,
    override val contentScale: ContentScale,
    override val alpha: Float,
    override val colorFilter: ColorFilter?,
    override val clipToBounds: Boolean,
) : SubcomposeAsyncImageScope, BoxScope by boxScope

/**
 * Loads [model] with [imageLoader] and shows [content] in a box with [modifier]; the content
 * decides from the painter's state what to show (the default draws the painter).
 */
@Composable
fun SubcomposeAsyncImage(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    clipToBounds: Boolean = true,
    content: @Composable SubcomposeAsyncImageScope.() -> Unit = { SubcomposeAsyncImageContent() },
) {
    val painter = rememberAsyncImagePainter(model, imageLoader)
    Box(modifier, alignment) {
        RealSubcomposeAsyncImageScope(
            this, painter, contentDescription, alignment, contentScale, alpha, colorFilter, clipToBounds,
        ).content()
    }
}

/** Draws [painter] (by default the scope's) in a box with [modifier], as the scope says unless told otherwise. */
@Composable
fun SubcomposeAsyncImageScope.SubcomposeAsyncImageContent(
    modifier: Modifier = Modifier,
    painter: Painter = this.painter,
    contentDescription: String? = this.contentDescription,
    alignment: Alignment = this.alignment,
    contentScale: ContentScale = this.contentScale,
    alpha: Float = this.alpha,
    colorFilter: ColorFilter? = this.colorFilter,
    clipToBounds: Boolean = this.clipToBounds,
) {
    val described = if (contentDescription != null) {
        val text: String = contentDescription
        Modifier.semantics {
            this.contentDescription = text
            role = Role.Image
        }
    } else {
        Modifier
    }
    val clipped = if (clipToBounds) modifier.clipToBounds() else modifier
    Box(
        clipped.then(described).paint(painter, alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter),
    )
}
