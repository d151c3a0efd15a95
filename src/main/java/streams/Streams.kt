package streams

import java.io.InputStream
import okio.BufferedSource

/** [source] read as an InputStream (kind 3: the decoder's bounds, EXIF and pixel passes). */
class SourceInputStream(private val source: BufferedSource, @JvmField val kind: Int) : InputStream() {
    override fun read(): Int = if (source.exhausted()) -1 else source.readByte().toInt() and 0xff
    override fun read(b: ByteArray, off: Int, len: Int): Int = source.read(b, off, len)
    override fun available(): Int = minOf(source.buffer.size, Int.MAX_VALUE.toLong()).toInt()
    override fun close() = source.close()
}

/** A body to read: mode 0 holds a ByteReadChannel as [source], any other mode an InputStream. */
class InputReader(@JvmField val source: Any, @JvmField val mode: Int)
