/*
 * Draws a chat bubble outline into the shape's path for a packed size. Corners are quadratic
 * curves scaled by cornerSize, and all sizes are clamped to half the width or height. When rounded
 * is true the bottom-left corner becomes a pointed tail, and when mirrored is true the outline is
 * flipped horizontally.
 */
package app.chat.layout

import N1.c_2
import N1.m
import X0.e_2
import Y0.D_2
import Y0.I_2
import Y0.J_2
import Y0.g_2
import android.graphics.Matrix
import kotlin.math.min
import kotlin.math.sqrt
import Y0.a
import Y0.d
import Y0.h
import Y0.quadTo
import N1.g0

class RoundedCornerShape(
    private val density: c_2,
    private val cornerSize: Float,
    private val rounded: Boolean,
    private val mirrored: Boolean
) : (I_2, e_2, m) -> Unit{
    override fun invoke(shape: I_2, size: e_2, layoutDirection: m) {
        // Any shape that is not a g_2 throws ClassCastException here.
        val path = shape as g_2
        val outline = path.a
        val triangleWidth = with(density) { g0(ActionButton.triangleWidth) }
        val triangleHeight = with(density) { g0(ActionButton.triangleHeight) }
        // size is packed: width in the high 32 bits, height in the low 32 bits
        val w = Float.fromBits((size.a shr 32).toInt())
        val h = Float.fromBits((size.a and 0xffffffffL).toInt())
        // Corner radii are triangleHeight scaled by cornerSize after clamping to half the side;
        // e.g. triangleHeight 10, w 100, h 15 and cornerSize 1 give r 10 and rh 7.5.
        val clampedTriH  = min(triangleHeight, w / 2f)
        val clampedTriHh = min(triangleHeight, h / 2f)
        val r = cornerSize * clampedTriH
        val rh = cornerSize * clampedTriHh
        // The tail curve height moves from curveBase at cornerSize 0 to curveTip at 1, then is
        // capped at h/2.
        val maxCurve = with(density) {
            val base = g0(ActionButton.curveBase)
            val tip = g0(ActionButton.curveTip)
            base + (tip - base) * cornerSize
        }
        val curveHeight = min((maxCurve), h / 2f)

        outline.moveTo(r, 0f)
        path.d(w - r, 0f)
        if (cornerSize > 0f) outline.quadTo(w, 0f, w, rh)

        // The straight side is skipped when the two corner curves already meet, as with h 15 and
        // rh 7.5.
        if (h > rh * 2) path.d(w, h - rh)
        if (cornerSize > 0f) {
            outline.quadTo(w, h, w - r, h)
        }

        // The tail drops the bottom-left corner to the point (0, h) and rejoins the left edge at x
        // = triangleWidth.
        if (rounded) {
            path.d(0f, h)
            if (cornerSize > 0f) {
                // Example: h 40, curveHeight 8, triangleWidth 6 and cornerSize 1 give a control y
                // of 32 + (8 - 4.5) = 35.5.
                val curveY = (h - curveHeight) + sqrt(cornerSize) * (curveHeight - (triangleWidth * triangleWidth) / curveHeight)
                outline.quadTo(triangleWidth, curveY, triangleWidth, h - curveHeight)
            } else {
                path.d(triangleWidth, h - curveHeight)
            }
            if (h > rh + curveHeight) path.d(triangleWidth, rh)
        } else {
            path.d(r, h)
            if (cornerSize > 0f) outline.quadTo(0f, h, 0f, h - rh)
            if (h > rh * 2) path.d(0f, rh)
        }

        if (cornerSize > 0f) {
            val bubbleLeft = if (rounded) triangleWidth else 0f
            outline.quadTo(bubbleLeft, 0f, bubbleLeft + r, 0f)
        }
        if (mirrored) {
            val flipMatrix = D_2.a()
            D_2.e(flipMatrix, -1f, 1f, 1f)

            // The matrix is created on first use and reused on later calls.
            if (path.d == null) {
                path.d = Matrix()
            }
            J_2.y(path.d!!, flipMatrix)
            outline.transform(path.d!!)
            // shift right by the width so the flipped shape stays in bounds
            path.h((w.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL))
        }
    }
}
