package z9

import okio.BufferedSource
import okio.Source
import okio.buffer

// z9 = okio. b_2 = the Okio facade (okio.Okio).
object b_2 {
    /** Source.buffer(): a BufferedSource reading from [source]. */
    @JvmStatic
    fun c(source: Source): BufferedSource = source.buffer()
}
