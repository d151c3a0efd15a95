/*
 * Draws the two sliders on a canvas. Mode 0 paints a clipped checkerboard under the brush fill,
 * with a vertical marker placed from state.alpha. Any other mode paints the brush fill with a
 * horizontal marker placed from state.hue. Both marker positions use the inverse of the mappings
 * SliderValueChangeHandler applies to pointer positions.
 */
package app.progress

import Y0.Brush
import Y0.Colors
import X0.SizeValue
import a.ButtonHelper
import graphics.draw.DrawScope
import graphics.draw.DrawStroke
import graphics.draw.*
import app.registry.CardScreen
import app.server.ComposeWidgets
import g.DrawContextHelper
import K4.CanvasTransform
import K4.clipRect

/**
 * Canvas content of the two sliders.
 *
 * mode 0 — horizontal slider over a checkerboard, marker at (1 - alpha) * width
 * other  — vertical slider, marker at height - hue * height / 360
 */
internal class DrawProgressLambda(
    private val brush: Brush,
    private val state: ProgressState,
    private val mode: Int
) : (DrawScope) -> Unit {
    override fun invoke(d: DrawScope) {
        when (mode) {
            0 -> {
                val sizedRect = d.size()
                val width = SizeValue.width(sizedRect)
                val height = SizeValue.height(sizedRect)
                val batch = d.drawContext()
                val base = batch.size()
                // Save before clipping so that the restore below can undo the clip.
                batch.canvas().save()
                // Clip the checkerboard to the slider bounds
                (batch.transform as CanvasTransform).clipRect(0f, 0f, width, height, 1)
                val colorA =  Colors.checkerPrimary
                val colorB =  Colors.checkerSecondary
                val squareSize = d.toPx(8f)
                // Ceil covers a partial last square: width 100 px with 16 px squares gives 7
                // columns, and the clip cuts off the overflow.
                val columns    = kotlin.math.ceil((SizeValue.width(d.size()) / squareSize).toDouble()).toInt()
                val rows       = kotlin.math.ceil((SizeValue.height(d.size()) / squareSize).toDouble()).toInt()
                for (column in 0 until columns) {
                    for (row in 0 until rows) {
                        // An even column + row sum picks colorA, which gives the alternating
                        // pattern.
                        d.drawLineDefault(
                            color   = if ((column + row) % 2 == 0) colorA else colorB,
                            topLeft = ButtonHelper.offset(
                                x = column * squareSize,
                                y = row    * squareSize
                            ),
                            size    = CardScreen.size(
                                width  = squareSize,
                                height = squareSize
                            )
                        )
                    }
                }
                // Undo the clip so that the marker, which reaches past the bounds, is not cut.
                DrawContextHelper.restore(batch, base)
                d.itemFitsWidthLambda(brush = brush)
                d.drawLineDefault(
                    color = Colors.outline,
                    style = DrawStroke(
                        width = d.toPx(0.5f)
                    )
                )
                val usableWidth = SizeValue.width(d.size())
                // Alpha 1 puts the marker at x 0 and alpha 0 puts it at the right edge, matching
                // value = 1 - x / width.
                val progressX   = (1f - state.alpha) * usableWidth
                val markerW     = d.toPx(4f)
                val markerH     = d.toPx(1f)
                // The marker is 2 * markerW wide, centered on progressX, and extends markerH above
                // and below the slider.
                ComposeWidgets.drawMarker(
                    d,
                    ButtonHelper.offset(progressX - markerW, -markerH),
                    CardScreen.size(markerW * 2, SizeValue.height(d.size()) + markerH * 2),
                    markerH
                )
            }
            else -> {
                d.itemFitsWidthLambda(brush = brush)
                d.drawLineDefault(
                    color = Colors.outline,
                    style = DrawStroke(
                        width = d.toPx(0.5f)
                    )
                )
                val usableHeight = SizeValue.height(d.size())
                // Hue 0 sits at the bottom and 360 at the top, so height 200 and hue 90 give 200 -
                // 50 = 150.
                val progressH   = usableHeight - (state.hue * usableHeight / 360f)
                val markerH     = d.toPx(4f)
                val markerW     = d.toPx(1f)
                // The marker is 2 * markerH tall, centered on progressH, and overhangs both sides
                // by markerW.
                ComposeWidgets.drawMarker(
                    d,
                    ButtonHelper.offset(-markerW, progressH - markerH),
                    CardScreen.size(SizeValue.width(d.size()) + markerW * 2, markerH * 2),
                    markerW
                )
            }
        }
    }
}
