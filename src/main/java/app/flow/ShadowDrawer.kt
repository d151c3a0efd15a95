/*
 * ShadowDrawer is a draw callback built by ComposableSlot kind 4 with that slot's startGap, side
 * and endGap. It does nothing while visibleState is false. Otherwise it passes colour Y0.r_2.b, a
 * top-left and a size to a1.d_2.G. Each of those two is packed as two float bit patterns in one
 * long. The area starts to the left of the scope and is widened past its right edge by the end
 * gaps.
 */
package app.flow

import a1.*
import Y0.b

/**
 * gap receives the side width, so both edges grow by gap on top of their own offset.
 */
class ShadowDrawer(
    val visibleState: F0.Z_2<Any?>,
    val startOffset: Float,
    val gap: Float,
    val endGap: Float
) : (a1.d_2) -> Unit {
    override fun invoke(scope: a1.d_2) {
        // The unchecked cast throws if the state holds null or a non-Boolean value.
        if (visibleState.value as Boolean) {
            val color = Y0.r_2.b
            val inset = startOffset + gap
            // Offset and size are packed as two float bit patterns in one long
            val topLeft = (java.lang.Float.floatToRawIntBits(-scope.g0(inset)).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
            // Width is unpacked from the high 32 bits of scope.e(), and height from the low 32
            // bits.
            val width = java.lang.Float.intBitsToFloat((scope.e() shr 32).toInt())
            val right = scope.g0(inset) + width
            // Worked case: if g0(inset) is 20, width is 300 and g0(endGap + gap) is 20, totalWidth
            // is 340. The rectangle then spans x from -20 to 320.
            val totalWidth = scope.g0(endGap + gap) + right
            val height = java.lang.Float.intBitsToFloat((scope.e() and 0xffffffffL).toInt())
            a1.d_2.G(
                scope, color, topLeft,
                (java.lang.Float.floatToRawIntBits(totalWidth).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL),
                0.0f, null, 120
            )
        }
    }
}
