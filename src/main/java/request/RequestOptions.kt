package request

import android.content.Context
import android.graphics.Bitmap
import coil.size.Scale
import units.Dimension

/**
 * What one image request decodes with (the image pipeline's options): its context, the bitmap
 * config, the target size ([width], [height]: a pixel count or undefined) and how the image is
 * fitted into it.
 */
class RequestOptions(
    @JvmField val context: Context,
    @JvmField val config: Bitmap.Config,
    @JvmField val width: Dimension,
    @JvmField val height: Dimension,
    @JvmField val scale: Scale,
)
