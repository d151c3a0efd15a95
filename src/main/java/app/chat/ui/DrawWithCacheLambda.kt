/*
 * Adapts RetryScheduler.cachedDraw to one-argument form: the bitmap, colors, width, height, width
 * state and extra value are captured, and the draw argument is added and forwarded with them.
 */
package app.chat.ui

import app.chat.ui2.RetryScheduler
import app.ui.ThemedColorSource

class DrawWithCacheLambda(
    @JvmField val bitmap: Y0.e_2,
    @JvmField val colors: ThemedColorSource,
    @JvmField val width: Long,
    @JvmField val height: Long,
    @JvmField val widthState: F0.i0_2,
    @JvmField val extra: b1.b_2,
) : Function1<V0.d_2, Any?> {
    override fun invoke(p1: V0.d_2): Any? {
        val drawable = p1
        return RetryScheduler.cachedDraw(drawable, bitmap, colors, width, height, widthState, extra)
    }
}
