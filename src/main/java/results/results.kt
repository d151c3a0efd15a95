package results

// results = statics of kotlin.ResultKt.

/** ResultKt.throwOnFailure(result): a failed Result's value rethrows its exception. */
object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** A group's setting row (BoundContentComposable's other mode): its name, then [state]'s value while [expanded]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun settingRow(group: app.model.GroupInfo, state: androidx.compose.runtime.MutableState<*>, expanded: Boolean) =
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.Text(group.groupProfile.displayName, androidx.compose.ui.Modifier.weight(1f))
            if (expanded) androidx.compose.material3.Text(state.value?.toString() ?: "")
        }

    /** An already finished future of [value] (another merged member). */
    @JvmStatic
    fun wrap(value: Any?): com.google.common.util.concurrent.ListenableFuture<Any?> =
        com.google.common.util.concurrent.Futures.immediateFuture(value)

    /**
     * Mean blur of input into output over a (2 * radius + 1) square window, its part outside the
     * image left out of the mean: rows into work, then columns into output (another merged member).
     */
    @JvmStatic
    fun blurPlane(input: planes.FloatPlane, output: planes.FloatPlane, radius: Int, work: planes.FloatPlane, executor: parallel.TaskExecutor?) {
        work.setSize(input.width, input.height)
        output.setSize(input.width, input.height)
        fun pass(src: planes.FloatPlane, dst: planes.FloatPlane, horizontal: Boolean) {
            val lineLength = if (horizontal) src.width else src.height
            val lines = if (horizontal) src.height else src.width
            for (line in 0 until lines) for (pos in 0 until lineLength) {
                val from = maxOf(0, pos - radius)
                val to = minOf(lineLength - 1, pos + radius)
                var total = 0f
                for (p in from..to) total += src.data[if (horizontal) src.index(p, line) else src.index(line, p)]
                dst.data[if (horizontal) dst.index(pos, line) else dst.index(line, pos)] = total / (to - from + 1)
            }
        }
        pass(input, work, true)
        pass(work, output, false)
    }
}

/** ResultKt.throwOnFailure(result), as ResultUtils.throwOnFailure. */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
}

/** ResultKt.throwOnFailure(result) as Kotlin callers write it without a receiver. */
fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
