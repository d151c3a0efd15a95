/*
 * Declares a drawing surface on which offsets and sizes travel as one long each, with the first
 * value's float bits in the high 32 bits and the second's in the low 32. Most defaults derive from
 * e(), the current size read through j0().C(). The companion trims an offset off a size with Y and
 * truncates the size before running a block through a layer. It also fills in masked arguments
 * before forwarding to a q1.I_2, or draws a line with a cached paint.
 */
package graphics.draw

import b1.*
import n3.*

import android.graphics.Paint
import Y0.v
import Y0.m
import Y0.V
import Y0.p
import Y0.S
import Y0.n
import Y0.u
import Y0.i
import Y0.s
import Y0.j
import Y0.t
import Y0.q
import Y0.T
import Y0.a
import q1.S
import a1.S
import a1.c
import a1.d
import a1.e

interface DrawScope : N1.c_2 {
    fun j0(): n3.t_2

    /**
     * With the defaults, the area runs from topLeft to the far corner of e(): topLeft (10, 20) on
     * a 100 by 50 size gives a size of 90 by 30. The same defaults apply to s.
     */
    fun D0(
        brush: Y0.n_2,
        topLeft: Long = 0L,
        size: Long = Y(e(), topLeft),
        alpha: Float = 1.0f,
        style: a1.e_2 = a1.g_2.a,
        colorFilter: Y0.s_2? = null,
        blendMode: Int = 3
    )

    /**
     * dstSize defaults to srcSize, so the two sizes match unless one is given. The default srcSize
     * holds the bitmap dimensions as plain integers rather than float bits.
     */
    fun F(
        image: Y0.e_2,
        srcOffset: Long = 0L,
        // width and height of the bitmap packed into one long
        srcSize: Long = (image.a.width.toLong() shl 32) or (image.a.height.toLong() and 0xffffffffL),
        dstOffset: Long = 0L,
        dstSize: Long = srcSize,
        alpha: Float = 1.0f,
        style: a1.e_2 = a1.g_2.a,
        colorFilter: Y0.s_2? = null,
        blendMode: Int = 3,
        filterQuality: Int = 1
    )

    fun H(
        path: Y0.I_2,
        brush: Y0.n_2,
        alpha: Float = 1.0f,
        style: a1.e_2 = a1.g_2.a,
        colorFilter: Y0.s_2? = null,
        blendMode: Int = 3
    )

    fun X(
        image: Y0.e_2,
        topLeft: Long = 0L,
        alpha: Float = 1.0f,
        style: a1.e_2 = a1.g_2.a,
        colorFilter: Y0.s_2? = null,
        blendMode: Int = 3
    )

    /**
     * center defaults to s0(), which applies e4.a_2.O to the current size.
     */
    fun f(
        color: Long,
        radius: Float,
        center: Long = s0(),
        alpha: Float = 1.0f,
        style: a1.e_2 = a1.g_2.a,
        colorFilter: Y0.s_2? = null,
        blendMode: Int = 3
    )

    fun f0(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float = 1.0f,
        style: a1.e_2,
        colorFilter: Y0.s_2? = null,
        blendMode: Int = 3
    )

    fun s(
        color: Long,
        topLeft: Long = 0L,
        size: Long = Y(e(), topLeft),
        alpha: Float = 1.0f,
        style: a1.e_2 = a1.g_2.a,
        colorFilter: Y0.s_2? = null,
        blendMode: Int = 3
    )

    fun m(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int = 0,
        alpha: Float = 1.0f,
        colorFilter: Y0.s_2? = null,
        blendMode: Int = 3
    )

    fun t0(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: a1.e_2,
        alpha: Float,
        colorFilter: Y0.s_2?,
        blendMode: Int
    )

    fun h0(
        points: ArrayList<*>,
        color: Long,
        strokeWidth: Float,
        cap: Int,
        alpha: Float,
        colorFilter: Y0.s_2?,
        blendMode: Int
    )

    fun v(
        path: Y0.I_2,
        color: Long,
        alpha: Float = 1.0f,
        style: a1.e_2 = a1.g_2.a,
        colorFilter: Y0.s_2? = null,
        blendMode: Int = 3
    )

    val layoutDirection: N1.m

    fun e(): Long = j0().C()

    fun s0(): Long = e4.a_2.O(j0().C())

    /**
     * The lambda handed to layer.e calls block with this outer scope, not with anything layer.e
     * passes in.
     */
    fun w0(size: Long, block: (DrawScope) -> Unit, layer: b1.b_2) {
        layer.e(this, layoutDirection, size) { block(this@DrawScope) }
    }

    companion object {
        @JvmStatic
        fun N(scope: DrawScope, layer: b1.b_2, block: (DrawScope) -> Unit) {
            val size = scope.e()
            // the float size is truncated to whole pixels
            val width = Float.fromBits((size shr 32).toInt()).toInt()
            val height = Float.fromBits((size and 0xffffffffL).toInt()).toInt()
            scope.w0((width.toLong() shl 32) or (height.toLong() and 0xffffffffL), block, layer)
        }

        // size that is left after moving the origin by the given offset
        @JvmStatic
        fun Y(size: Long, offset: Long): Long {
            // Each half is decoded from its float bits, subtracted and re-encoded. Nothing is
            // clamped, so an offset of 120 on a width of 100 yields -20.
            val width = Float.fromBits((size shr 32).toInt()) - Float.fromBits((offset shr 32).toInt())
            val height = Float.fromBits((size and 0xffffffffL).toInt()) - Float.fromBits((offset and 0xffffffffL).toInt())
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun b0(scope: q1.I_2, brush: Y0.P, topLeft: Long, size: Long, cornerRadius: Long, style: a1.e_2, mask: Int) {
            // Mask bit 0x2 replaces topLeft with 0, bit 0x4 replaces size with what Y leaves of
            // scope.S.e() past that offset, and bit 0x20 swaps style for a1.g_2.a. Alpha, color
            // filter and blend mode are fixed at 1.0f, null and 3.
            val offset = if ((mask and 2) != 0) 0L else topLeft
            scope.d(
                brush,
                offset,
                if ((mask and 4) != 0) Y(scope.S.e(), offset) else size,
                cornerRadius,
                1.0f,
                if ((mask and 0x20) != 0) a1.g_2.a else style,
                null,
                3
            )
        }

        @JvmStatic
        fun i0(scope: q1.I_2, brush: Y0.n_2?, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
            // Mask bit 0x40 forces full alpha regardless of the alpha argument.
            val lineAlpha = if ((mask and 0x40) != 0) 1.0f else alpha
            val drawScope = scope.S
            val canvas = drawScope.S.c
            // The paint is kept in drawScope.V and reused across calls, and v(1) is applied only
            // when it is first created. Each property below is therefore compared and rewritten
            // only when it differs from what this line needs.
            var paint = drawScope.V
            if (paint == null) {
                paint = Y0.J_2.g()
                paint.v(1)
                drawScope.V = paint
            }
            if (brush != null) {
                brush.a(lineAlpha, drawScope.e(), paint)
            } else if ((paint.T as Paint).alpha / 255.0f != lineAlpha) {
                paint.m(lineAlpha)
            }
            if (paint.V != null) {
                paint.p(null)
            }
            if (!Y0.J_2.m(paint.S, 3)) {
                paint.n(3)
            }
            val androidPaint = paint.T as Paint
            if (androidPaint.strokeWidth != strokeWidth) {
                paint.u(strokeWidth)
            }
            // The miter limit is pinned at 4.0f for every line.
            if (androidPaint.strokeMiter != 4.0f) {
                (paint.T as Paint).strokeMiter = 4.0f
            }
            if (!Y0.J_2.p(paint.i(), 0)) {
                paint.s(0)
            }
            if (!Y0.J_2.q(paint.j(), 0)) {
                paint.t(0)
            }
            val pathEffect: android.graphics.PathEffect? = null
            if (pathEffect != null) {
                (paint.T as Paint).pathEffect = null
            }
            if (!Y0.J_2.o(if (androidPaint.isFilterBitmap) 1 else 0, 1)) {
                paint.q(1)
            }
            canvas.m(start, end, paint)
        }
    }
}
