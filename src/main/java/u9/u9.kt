package u9

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.constraints.getCharsEaten

// u9.l and u9.d_2 are R8 merges of statics from several libraries: the members below are the
// Compose, ktor and Markdown parser ones.

object l {
    /** Modifier.border(width.dp, color, shape) */
    @JvmStatic fun E(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    fun E(modifier: Modifier, width: Int, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    fun E(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    fun E(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    /** material Divider(modifier, color, thickness, startIndent); defaults bits 1, 2, 4, 8 in that order */
    @JvmStatic fun v(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        Composables.divider(modifier, color, thickness, startIndent, defaults, composer)

    /**
     * LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement,
     * verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content)
     * (medium-low confidence: LazyColumn has the same shape)
     */
    @JvmStatic fun j(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Composables.lazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content, composer, changed, defaults)
}

object d_2 {
    /** io.ktor.http.ParametersBuilder() */
    @JvmStatic fun l(): io.ktor.http.ParametersBuilder = io.ktor.http.ParametersBuilder()

    /**
     * MarkdownConstraints.getCharsEaten(line): the characters of the line that the constraints
     * take; a token starts a line under the constraints when its offset in the line equals it.
     */
    @JvmStatic fun P(constraints: MarkdownConstraints, line: CharSequence): Int = constraints.getCharsEaten(line)
}

/** Divider with the defaults the mask asks for (called from Composables.divider). */
@Composable
fun materialDivider(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, defaults: Int) {
    val m = if (defaults and 1 != 0) Modifier else modifier!!
    val t = if (defaults and 4 != 0) 1.dp else thickness.dp
    val s = if (defaults and 8 != 0) 0.dp else startIndent.dp
    if (defaults and 2 != 0) Divider(m, thickness = t, startIndent = s)
    else Divider(m, Color(color.toULong()), t, s)
}
