package app.chat.layout

import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import N1.g
import o1.S
import o1.a0
import o1.d

/**
 * Shared block with two modes: 0 stacks placeables vertically and pins the anchored one
 * to the bottom, 1 writes a buffer to a channel without going past [bound] bytes in total.
 */
class PlaceOrWriteBlock : Function1<Any?, Unit> {
    val mode: Int
    val bound: Long
    val data: Serializable
    val target: Any

    /**
     * Write mode: written holds the running byte total in its element field and is shared across calls,
     * so every invocation counts toward the same limit.
     */
    constructor(limit: Long, written: kotlin.jvm.internal.Ref.LongRef, channel: WritableByteChannel) {
        mode = 1
        bound = limit
        data = written
        target = channel
    }

    /**
     * Place mode: constraints is kept in bound so the anchored child can be pinned against its
     * maximum height.
     */
    constructor(placeables: ArrayList<o1.X_2>, anchored: o1.X_2, constraints: Long) {
        mode = 0
        data = placeables
        target = anchored
        bound = constraints
    }

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val scope = arg as o1.W_2
                // Non-anchored children stack from the top in list order; the anchored child's
                // height still advances the running offset.
                var written = 0
                @Suppress("UNCHECKED_CAST")
                for (child in data as ArrayList<o1.X_2>) {
                    val anchored = target as o1.X_2
                    val height: Int
                    if (child !== anchored) {
                        scope.d(child, 0, written, 0f)
                        height = child.a0()
                    } else {
                        // The anchored child sits at the bottom of the available height
                        scope.d(child, 0, N1.a_2.g(bound) - anchored.a0(), 0f)
                        height = child.a0()
                    }
                    written = height + written
                }
            }
            else -> {
                val buffer = arg as ByteBuffer
                val written = data as kotlin.jvm.internal.Ref.LongRef
                // Bytes still allowed before the limit; with limit 100 and 80 already written,
                // left is 20.
                val left = bound - written.element
                val available = buffer.remaining().toLong()
                val channel = target as WritableByteChannel
                if (left < available) {
                    // Only write what is still allowed, then restore the buffer's limit
                    val limit = buffer.limit()
                    // Narrowing the limit makes the write loop stop after exactly left bytes, even
                    // if the channel takes fewer bytes per call.
                    buffer.limit(buffer.position() + left.toInt())
                    while (buffer.hasRemaining()) {
                        channel.write(buffer)
                    }
                    // Restoring the limit leaves the unwritten tail in the buffer for the caller.
                    buffer.limit(limit)
                    // Adding left rather than the write results keeps the total at exactly bound.
                    written.element += left
                } else {
                    var count = 0L
                    // A channel may take only part of the buffer per call, so it loops until the
                    // buffer is empty.
                    while (buffer.hasRemaining()) {
                        count += channel.write(buffer).toLong()
                    }
                    written.element += count
                }
            }
        }
    }
}
