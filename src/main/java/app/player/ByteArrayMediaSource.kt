/*
 * Feeds an in-memory byte array to Android media playback through MediaDataSource.
 */
package app.player

import android.media.MediaDataSource
import kotlin.math.min

class ByteArrayMediaSource(val data: ByteArray) : MediaDataSource() {
  override fun getSize(): Long = data.size.toLong()

  override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
    if (position >= data.size) return -1
    // Reads stop at the end of the data: with 100 bytes, position 90 and size 64, 10 bytes are
    // copied.
    val len = min(size, data.size - position.toInt())
    System.arraycopy(data, position.toInt(), buffer, offset, len)
    return len
  }

  override fun close() {}
}
