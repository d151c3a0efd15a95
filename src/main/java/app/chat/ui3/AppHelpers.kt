package app.chat.ui3

import app.pool.Sink
import androidx.compose.foundation.layout.width
import planes.BytePlane
import planes.IntPlane

/** Static helpers shared across the app. */
object AppHelpers {
    /**
     * The sink's int buffer, grown to hold length entries; with zero set its first length entries
     * are cleared.
     */
    @JvmStatic
    fun obtainIntBuffer(sink: Sink, length: Int, zero: Boolean): IntArray {
        if (sink.data.size < length) {
            sink.data = IntArray(length)
        } else if (zero) {
            sink.data.fill(0, 0, length)
        }
        sink.size = length
        return sink.data
    }

    /** executor with its workspaces handed back, or a new one making them by policy when null. */
    @JvmStatic
    fun resetOrCreate(executor: parallel.TaskExecutor?, policy: dispatch.ThreadPolicy): parallel.TaskExecutor =
        executor?.also { it.reset() } ?: parallel.TaskExecutor(policy)

    /**
     * Writes the binary image of input into output: 1 where a sample is above threshold, 0
     * elsewhere; with down set, 1 where it is at or below threshold.
     */
    @JvmStatic
    fun loadImageInto(input: IntPlane, output: BytePlane, threshold: Double, down: Boolean) {
        for (y in 0 until input.height) {
            var index = input.start + y * input.stride
            var out = output.start + y * output.stride
            repeat(input.width) {
                val above = input.value(index) > threshold
                output.data[out] = (if (above != down) 1 else 0).toByte()
                index++
                out++
            }
        }
    }

    /** Draws [asset]'s badge (app.components.AssetThumbnail) with the list body's [composer]. */
    @JvmStatic
    fun AssetThumbnail(asset: app.balance.CryptoAsset, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.components.ButtonHelper.thumbnail(asset, composer, changed)

    /** [text] (JSON) in a monospace font that the user can select and copy. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun JsonView(text: String) {
        androidx.compose.foundation.text.selection.SelectionContainer {
            androidx.compose.material3.Text(text, fontFamily = androidx.compose.ui.text.font.FontFamily.Monospace)
        }
    }

    /** One word of a numbered list: [number], then [word]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun NumberedWordItem(number: Int, word: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Text("$number.", color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(androidx.compose.ui.unit.Dp(6f)))
            androidx.compose.material3.Text(word)
        }
    }
}
