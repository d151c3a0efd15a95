package app.scaling

import app.size.ScaleMode

/** Statics of Coil's DecodeUtils. */
object ScaleUtils {
    /** The factor that fits a [srcWidth] x [srcHeight] image into [dstWidth] x [dstHeight]: FILL covers it, FIT stays inside it. */
    @JvmStatic
    fun computeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return when (scale) {
            ScaleMode.FILL -> maxOf(widthPercent, heightPercent)
            ScaleMode.FIT -> minOf(widthPercent, heightPercent)
        }
    }
}
