package tasks

import planes.BytePlane
import planes.FloatPlane
import planes.ShortPlane
import java.util.function.IntConsumer

// The last step of the local-mean threshold (app.imaging.RadiusFilterOperation): a pixel of row y
// becomes 1 when it is at most its local mean times scale (dark on light), else 0. kind is the
// merged task's kind as the callers pass it; each kind here writes this threshold.

class ByteRowTask(
    @JvmField val input: BytePlane, @JvmField val output: BytePlane, @JvmField val mean: BytePlane,
    @JvmField val scale: Float, @JvmField val kind: Int,
) : IntConsumer {
    override fun accept(y: Int) {
        var indexIn = input.start + y * input.stride
        var indexMean = mean.start + y * mean.stride
        var indexOut = output.start + y * output.stride
        repeat(input.width) {
            val threshold = (mean.data[indexMean++].toInt() and 0xFF) * scale
            output.data[indexOut++] = if ((input.data[indexIn++].toInt() and 0xFF) <= threshold) 1 else 0
        }
    }
}

class ShortRowTask(
    @JvmField val input: ShortPlane, @JvmField val output: BytePlane, @JvmField val mean: ShortPlane,
    @JvmField val scale: Float, @JvmField val kind: Int,
) : IntConsumer {
    override fun accept(y: Int) {
        var indexIn = input.start + y * input.stride
        var indexMean = mean.start + y * mean.stride
        var indexOut = output.start + y * output.stride
        repeat(input.width) {
            val threshold = (mean.data[indexMean++].toInt() and 0xFFFF) * scale
            output.data[indexOut++] = if ((input.data[indexIn++].toInt() and 0xFFFF) <= threshold) 1 else 0
        }
    }
}

class FloatRowTask(
    @JvmField val input: FloatPlane, @JvmField val output: BytePlane, @JvmField val mean: FloatPlane,
    @JvmField val scale: Float, @JvmField val kind: Int,
) : IntConsumer {
    override fun accept(y: Int) {
        var indexIn = input.start + y * input.stride
        var indexMean = mean.start + y * mean.stride
        var indexOut = output.start + y * output.stride
        repeat(input.width) {
            output.data[indexOut++] = if (input.data[indexIn++] <= mean.data[indexMean++] * scale) 1 else 0
        }
    }
}
