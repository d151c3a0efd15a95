package app.imaging

import android.graphics.Bitmap
import app.request.Request

/** Coil's Bitmaps defaults: the config of a bitmap that has none. */
object BitmapDefaults {
    @JvmField
    val DEFAULT_CONFIG: Bitmap.Config = Bitmap.Config.ARGB_8888
}

/** Statics of Coil's requests. */
object RequestUtils {
    /**
     * Whether a cached image near the asked size serves [request] (Coil's allowInexactSize): only
     * with INEXACT precision or an AUTOMATIC one on an ImageView target; the stand-in's requests
     * have neither (AUTOMATIC, no view target), so they ask exact sizes.
     */
    @JvmStatic
    fun allowInexactSize(request: Request): Boolean = false
}
