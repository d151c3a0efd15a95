/*
 * Draws one filled rounded rectangle with a fixed colour, position and size, using equal x and y
 * corner radii at full alpha and SrcOver blending, as a DrawScope function.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

public class RoundedBackgroundDrawer(
    private val radius: Float,
    private val color: Color,
    private val offset: Offset,
    private val size: Size
) : Function1<DrawScope, kotlin.Unit> {
    public override operator fun invoke(scope: DrawScope) {
        scope.drawRoundRect(
            color, offset, size, CornerRadius(radius, radius), Fill,
            1.0f, null, BlendMode.SrcOver
        )
    }
}
