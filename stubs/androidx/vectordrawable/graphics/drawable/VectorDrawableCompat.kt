// Stand-in for AndroidX vectordrawable's VectorDrawableCompat (the AAR is not served): a drawable
// that draws through the platform VectorDrawable it wraps.
package androidx.vectordrawable.graphics.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable

class VectorDrawableCompat(private val delegate: VectorDrawable = VectorDrawable()) : Drawable() {
    override fun draw(canvas: Canvas) = delegate.draw(canvas)

    override fun setAlpha(alpha: Int) {
        delegate.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        delegate.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = delegate.opacity

    override fun onBoundsChange(bounds: Rect) {
        delegate.bounds = bounds
    }

    override fun getIntrinsicWidth(): Int = delegate.intrinsicWidth

    override fun getIntrinsicHeight(): Int = delegate.intrinsicHeight
}
