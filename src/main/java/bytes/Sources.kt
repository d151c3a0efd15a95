package bytes

import okio.BufferedSource
import okio.Source
import okio.buffer

/** okio's buffering, under the name the image decoder calls. */
object Sources {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}

/** A peeked copy of [source] (okio's peek): reading it leaves [source] unconsumed. */
class PeekSource(source: BufferedSource) : Source by source.peek()
