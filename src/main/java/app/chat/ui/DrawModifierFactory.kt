/*
 * One class serves as two draw lambdas, chosen by index. Index 0 draws behind content on a
 * DrawScope using stateHolder, brush and size. Any other index runs on a CacheDrawScope and
 * returns an onDrawBehind result that wraps a new index 0 instance with the same parameters.
 */
package app.chat.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.OperatorLocal

public class DrawModifierFactory(
    private val stateHolder: F0.i0_2,
    private val brush: b1.b_2,
    private val size: Long,
    private val index: Int,
): Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {

        when (index) {
            0 -> {
                // The argument must be a DrawScope here; any other type fails the cast.
                val drawScope = p1 as DrawScope
                val drawArgs = DrawBehindArgs(0, size)
                OperatorLocal.draw(drawScope, stateHolder, brush, drawArgs)
                return Unit
            }
            else -> {
                val cacheScope = p1 as CacheDrawScope
                val currentBrush = brush
                val currentSize = size
                // Same parameters, drawing branch.
                val drawer = DrawModifierFactory(stateHolder, currentBrush, currentSize, 0)
                return cacheScope.onDrawBehind(A0.t0_2(2, drawer))
            }
        }
    }
}
