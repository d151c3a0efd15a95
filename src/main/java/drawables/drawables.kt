package drawables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.size.PixelDimension
import coil.size.Scale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import units.Dimension

/** The image pipeline's drawable helpers (merged into one holder). */
object CircularLoader {
    /**
     * Draws [drawable] into a new bitmap of [config] (a hardware config draws as ARGB_8888), scaled
     * to fit ([Scale.FIT]) or fill ([Scale.FILL]) [width] x [height]; an undefined side takes the
     * drawable's own size, and a drawable without one counts as 512 px.
     */
    @JvmStatic
    fun toBitmap(drawable: Drawable, width: Dimension, height: Dimension, config: Bitmap.Config, scale: Scale): Bitmap {
        val drawConfig = if (config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap.config == drawConfig &&
                (width !is PixelDimension || width.pixels == bitmap.width) &&
                (height !is PixelDimension || height.pixels == bitmap.height)
            ) {
                return bitmap
            }
        }
        val srcWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: 512
        val srcHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: 512
        val dstWidth = (width as? PixelDimension)?.pixels ?: srcWidth
        val dstHeight = (height as? PixelDimension)?.pixels ?: srcHeight
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        val multiplier = when (scale) {
            Scale.FILL -> max(widthPercent, heightPercent)
            Scale.FIT -> min(widthPercent, heightPercent)
        }
        val bitmapWidth = (multiplier * srcWidth).roundToInt().coerceAtLeast(1)
        val bitmapHeight = (multiplier * srcHeight).roundToInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, drawConfig)
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = bounds
        return bitmap
    }
}
