package views

import app.kernel.IntKernel
import planes.BytePlane
import planes.IntPlane
import planes.ShortPlane
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** Static helpers shared across the app. */
object BaseViewItem {
    /**
     * The row of an item that shows only its content's text and its time (ProgressBarContent):
     * [message], its disappearing time [timedTtl], [showStatus] and [showTimestamp].
     */
    @JvmStatic
    fun render(message: app.model.MessageItem, timedTtl: Int?, showStatus: Boolean, showTimestamp: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { app.chat.layout.ProgressBarContent(message, timedTtl, showStatus, showTimestamp) }

    /** The normalized horizontal convolution of the columns the inner pass can't reach. */
    @JvmStatic
    fun blurBytes(kernel: IntKernel, input: BytePlane, output: BytePlane) = convolveNormalized(kernel, input, output, true, true)

    @JvmStatic
    fun blurShorts(kernel: IntKernel, input: ShortPlane, output: ShortPlane) = convolveNormalized(kernel, input, output, true, true)

    /** The normalized vertical convolution of the rows the inner pass can't reach. */
    @JvmStatic
    fun blurBytesVertical(kernel: IntKernel, input: BytePlane, output: BytePlane) = convolveNormalized(kernel, input, output, false, true)

    @JvmStatic
    fun blurShortsVertical(kernel: IntKernel, input: ShortPlane, output: ShortPlane) = convolveNormalized(kernel, input, output, false, true)

    /**
     * Convolves input with kernel along rows (horizontal) or columns into output, each output the
     * weighted sum of the taps inside the image divided by their weights, rounded. With borderOnly
     * only the first offset and last width - offset - 1 positions of each line are written.
     */
    @JvmStatic
    fun convolveNormalized(kernel: IntKernel, input: IntPlane, output: IntPlane, horizontal: Boolean, borderOnly: Boolean) {
        val lineLength = if (horizontal) input.width else input.height
        val lines = if (horizontal) input.height else input.width
        val tail = kernel.width - kernel.offset - 1
        for (line in 0 until lines) {
            for (pos in 0 until lineLength) {
                if (borderOnly && pos >= kernel.offset && pos < lineLength - tail) continue
                var total = 0L
                var weight = 0L
                for (k in 0 until kernel.width) {
                    val p = pos - kernel.offset + k
                    if (p < 0 || p >= lineLength) continue
                    val index = if (horizontal) input.index(p, line) else input.index(line, p)
                    total += input.value(index).toLong() * kernel.values[k]
                    weight += kernel.values[k]
                }
                val value = if (weight == 0L) 0L else (total + weight / 2) / weight
                val out = if (horizontal) output.index(pos, line) else output.index(line, pos)
                when (output) {
                    is BytePlane -> output.data[out] = value.toByte()
                    is ShortPlane -> output.data[out] = value.toShort()
                    else -> throw IllegalArgumentException("Unknown image type: " + output.javaClass.simpleName)
                }
            }
        }
    }
}

/** A base view item's row mark, filled when [highlighted]; its restart passes the flags first. */
fun renderRow(changed: Int, flags: Int, composer: androidx.compose.runtime.Composer, highlighted: Boolean) {
    composables.drawWith(composer) { androidx.compose.material3.Text(if (highlighted) "●" else "○") }
}

/** A base view item's header line. */
fun renderHeader(changed: Int, composer: androidx.compose.runtime.Composer) =
    composables.drawWith(composer) { androidx.compose.material3.HorizontalDivider() }

/** The gap under a base view item. */
fun renderFooter(changed: Int, composer: androidx.compose.runtime.Composer) =
    composables.drawWith(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.padding(8.dp)) }
