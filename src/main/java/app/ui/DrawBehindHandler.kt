/*
 * Acts as a draw callback: each call builds a new AppBarBackgroundDrawer from the stored colors,
 * shape and edge bitmaps, then passes it with the shared state and brush to OperatorLocal.draw.
 */
package app.ui

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindHandler(
  val sharedState: IntState,
  val brush: BrushHolder,
  val fillColor: Long,
  val shape: Setting,
  val borderColor: Long,
  val topEdge: ImageBitmap,
  val bottomEdge: ImageBitmap,
) : Function1<DrawScope, Unit> {
  override fun invoke(drawScope: DrawScope) {
    val drawer = AppBarBackgroundDrawer(
      fillColor, shape, borderColor, topEdge, bottomEdge)
    OperatorLocal.draw(drawScope, sharedState, brush, drawer)
  }
}
