package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A bar being pulled: whether a drag is under way and how far (px; upwards is negative). */
class PullState {
    var isDragging: Boolean by mutableStateOf(false)
    val offset: MutableFloatState = mutableFloatStateOf(0f)
}

/**
 * What a screen tells its tool bar ([searchBar]): the [title] it publishes, its [pullState], whether
 * the bar floats over the content ([isFloating]), and, for a see-through bar, the layers that the
 * screen records its background and content into (window coordinates) with the bar's bounds in the
 * window ([boundsState]).
 */
class ToolbarState(
    val title: MutableState<String>? = null,
    val pullState: PullState? = null,
    val isFloating: Boolean = false,
    val contentLayer: GraphicsLayer? = null,
    val backgroundLayer: GraphicsLayer? = null,
    val boundsState: State<Rect?>? = null,
) {
    companion object {
        /** The pull distance (px) at which a pull counts as complete. */
        const val pullThreshold: Float = 300f
    }
}

/** The tool bar state of the screen being composed; null where a screen publishes none. */
val LocalToolbarState = compositionLocalOf<ToolbarState?> { null }

/**
 * The middle of a tool bar: in [searchMode] a one-line field editing [textState] (focused at once
 * when [searchFocused]) that passes each change to [onQueryChange]; otherwise [titleContent], or the
 * title text, which fades in as the bar is pulled when the bar has no [title] of its own.
 */
@Composable
fun ToolbarTitle(
    searchMode: Boolean,
    searchFocused: Boolean,
    onQueryChange: (String) -> Unit,
    titleContent: (@Composable () -> Unit)?,
    textState: MutableState<String>,
    pullState: PullState?,
    title: String?,
) {
    if (searchMode) {
        val focusRequester = remember { FocusRequester() }
        BasicTextField(
            value = textState.value,
            onValueChange = {
                textState.value = it
                onQueryChange(it)
            },
            modifier = Modifier.focusRequester(focusRequester),
            singleLine = true,
            textStyle = LocalTextStyle.current.copy(color = LocalContentColor.current),
            cursorBrush = SolidColor(LocalContentColor.current),
        )
        if (searchFocused) {
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }
    } else if (titleContent != null) {
        titleContent()
    } else {
        val alpha = if (title == null && pullState != null) pullProgress(true, pullState, 1f) else 1f
        Text(
            textState.value,
            color = LocalContentColor.current.copy(alpha = LocalContentColor.current.alpha * alpha),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** Blurs what the layer draws by [radius] dp, and keeps it inside the bar. */
fun GraphicsLayerScope.applyBlur(radius: Int) {
    val px = radius.dp.toPx()
    renderEffect = if (px > 0f) BlurEffect(px, px, TileMode.Clamp) else null
    clip = true
    shape = RectangleShape
}

/**
 * Moves the backdrop so that the part of the screen's layers under the bar shows in it: by the
 * bar's position in the window (its bounds already hold where the keyboard or floating puts it).
 * Until the bar has bounds nothing of the backdrop shows.
 */
fun GraphicsLayerScope.clipBackdrop(
    atTop: Boolean, boundsState: State<Rect?>, backgroundLayer: GraphicsLayer, contentLayer: GraphicsLayer,
    isFloating: Boolean, keyboardInset: WindowInsets, density: Density,
) {
    val shift = backdropShift(boundsState)
    translationX = shift.x
    translationY = shift.y
    alpha = if (boundsState.value == null) 0f else 1f
}

/** Undoes [clipBackdrop]'s move for what the bar itself draws above the backdrop. */
fun GraphicsLayerScope.offsetBackdrop(
    atTop: Boolean, boundsState: State<Rect?>, backgroundLayer: GraphicsLayer, contentLayer: GraphicsLayer,
    isFloating: Boolean, keyboardInset: WindowInsets, density: Density,
) {
    val shift = backdropShift(boundsState)
    translationX = -shift.x
    translationY = -shift.y
}

/** Draws the screen's background, then its content, as the backdrop of a bar. */
fun ContentDrawScope.drawBackdrop(backgroundLayer: GraphicsLayer, contentLayer: GraphicsLayer, atTop: Boolean) {
    drawLayer(backgroundLayer)
    drawLayer(contentLayer)
    drawContent()
}

/** The backdrop in one step, where layers can't be moved apart from their drawing: see [clipBackdrop]. */
fun ContentDrawScope.drawBackdropFallback(
    atTop: Boolean, boundsState: State<Rect?>, backgroundLayer: GraphicsLayer, contentLayer: GraphicsLayer,
    isFloating: Boolean, keyboardInset: WindowInsets, density: Density,
) {
    if (boundsState.value != null) {
        val shift = backdropShift(boundsState)
        translate(shift.x, shift.y) {
            drawLayer(backgroundLayer)
            drawLayer(contentLayer)
        }
    }
    drawContent()
}

private fun backdropShift(boundsState: State<Rect?>): Offset {
    val bounds = boundsState.value ?: return Offset.Zero
    return Offset(-bounds.left, -bounds.top)
}

/**
 * The bar's background: [color] at [alpha] (the preference). A bar with neither [titleContent] nor
 * [title] shows its background only as far as it is pulled.
 */
fun DrawScope.drawToolbarBackground(
    alpha: Float, titleContent: (@Composable () -> Unit)?, title: String?, pullState: PullState?, atTop: Boolean, color: Color,
) {
    val shown = if (titleContent == null && title == null && pullState != null) pullProgress(atTop, pullState, 1f) else 1f
    drawRect(color, alpha = (alpha * shown).coerceIn(0f, 1f))
}

/** A spacing that is already a Dp (ThemeUtils' tokens), where the code turns a number into dp. */
val Dp.dp: Dp get() = this
