package app.cache2

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** One weakly held bitmap of the weak memory cache, with its extras and its weight in bytes. */
class WeakEntry(
    @JvmField val identityHashCode: Int,
    @JvmField val bitmapRef: WeakReference<Bitmap>,
    @JvmField val extras: Map<String, String>,
    @JvmField val size: Int,
)
