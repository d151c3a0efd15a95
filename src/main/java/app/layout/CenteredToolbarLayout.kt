package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/**
 * The row of a tool bar with a centred title: the first child sits at the start, the last at the
 * end, and those between (the title) are centred in the whole width, moved aside only as far as the
 * two ends need. All are centred vertically.
 */
@Composable
fun CenteredToolbarLayout(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content, modifier) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val start = measurables.firstOrNull()?.measure(loose)
        val end = if (measurables.size > 1) measurables.last().measure(loose) else null
        val startWidth = start?.width ?: 0
        val endWidth = end?.width ?: 0
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val middleWidth = (width - startWidth - endWidth).coerceAtLeast(0)
        val middle = measurables.drop(1).dropLast(1).map { it.measure(loose.copy(maxWidth = middleWidth)) }
        val tallest = (listOfNotNull(start, end) + middle).maxOfOrNull { it.height } ?: 0
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else tallest.coerceAtLeast(constraints.minHeight)
        layout(width, height) {
            start?.place(0, (height - start.height) / 2)
            end?.place(width - end.width, (height - end.height) / 2)
            middle.forEach {
                val x = ((width - it.width) / 2).coerceIn(startWidth, (width - endWidth - it.width).coerceAtLeast(startWidth))
                it.place(x, (height - it.height) / 2)
            }
        }
    }
}
