package app.fields

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The parts of a line chart (GridParams, LabelParams and TextParams restart them): the plotted
 * line, the row of labels under it and the heading above it. The Long values are packed Colors;
 * a state whose value is an Int is the selected point (null: none), one whose value is a Float is
 * how much of the line shows (0 to 1).
 */
object TextFieldScreen {
    /**
     * The line through [values] (numbers), [lineWidth] wide in [lineColor], with a dot of
     * [pointRadius] on the [selected] point and light lines of [gridColor] under it, [padding] dp
     * inside; [height] dp tall. A tap selects the nearest point ([selected] and [onSelect]).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun gridContent(
        values: ArrayList<*>,
        selected: MutableState<*>,
        lineColor: Long,
        lineWidth: Float,
        pointRadius: Float,
        height: Float,
        fillColor: Long,
        progress: State<*>,
        gridColor: Long,
        padding: Float,
        onSelect: (Any?) -> Unit,
    ) {
        val points = values.map { (it as? Number)?.toFloat() ?: 0f }
        val shown = ((progress.value as? Number)?.toFloat() ?: 1f).coerceIn(0f, 1f)
        val line = Color(lineColor.toULong())
        val fill = Color(fillColor.toULong())
        val grid = Color(gridColor.toULong())
        Canvas(
            Modifier.fillMaxWidth().height(height.dp).padding(padding.dp).pointerInput(points) {
                detectTapGestures { offset ->
                    if (points.isEmpty()) return@detectTapGestures
                    val step = if (points.size > 1) size.width.toFloat() / (points.size - 1) else 0f
                    val index = if (step == 0f) 0 else (offset.x / step + 0.5f).toInt().coerceIn(0, points.lastIndex)
                    (selected as MutableState<Any?>).value = index
                    onSelect(index)
                }
            },
        ) {
            for (i in 0..3) {
                val y = size.height * i / 3f
                drawLine(grid, Offset(0f, y), Offset(size.width, y), 1f)
            }
            if (points.isEmpty()) return@Canvas
            val min = points.min()
            val range = (points.max() - min).takeIf { it > 0f } ?: 1f
            val step = if (points.size > 1) size.width / (points.size - 1) else 0f
            fun at(i: Int) = Offset(step * i, size.height - (points[i] - min) / range * size.height)
            val last = ((points.size - 1) * shown).toInt()
            val path = Path().apply {
                moveTo(at(0).x, at(0).y)
                for (i in 1..last) lineTo(at(i).x, at(i).y)
            }
            val area = Path().apply {
                addPath(path)
                lineTo(at(last).x, size.height)
                lineTo(0f, size.height)
                close()
            }
            drawPath(area, fill)
            drawPath(path, line, style = Stroke(lineWidth))
            val index = selected.value as? Int
            if (index != null && index in 0..last) drawCircle(line, pointRadius, at(index))
        }
    }

    /**
     * The chart's [labels] in a row, in [color], the [selected] one in [selectedColor] and bold;
     * [emptyText] when there are none. A tap on a label hands its index to [onClick]. [spacing] is
     * the room between labels and [alpha] how strongly the others show.
     */
    @JvmStatic
    @Composable
    fun labelContent(
        labels: List<*>,
        selected: State<*>,
        color: Long,
        selectedColor: Long,
        emptyText: String = "",
        progress: State<*>? = null,
        spacing: Float = 8f,
        alpha: Float = 1f,
        onClick: (Any?) -> Unit = {},
    ) {
        if (labels.isEmpty()) {
            Text(emptyText, color = Color(color.toULong()))
            return
        }
        val shown = ((progress?.value as? Number)?.toFloat() ?: 1f).coerceIn(0f, 1f)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
            labels.forEachIndexed { index, label ->
                val isSelected = selected.value == index
                Text(
                    label.toString(),
                    Modifier.clickable { onClick(index) },
                    color = if (isSelected) Color(selectedColor.toULong()) else Color(color.toULong()).copy(alpha = alpha * shown),
                    fontWeight = if (isSelected) FontWeight.Bold else null,
                )
            }
        }
    }

    /**
     * The chart's heading: [title] in [color] with [icon] ([iconSize] dp) before it, and under it
     * [caption] in [captionColor], or the label of the [selected] point of [labels] while one is
     * selected. A tap on the heading hands the selected index to [onClick].
     */
    @JvmStatic
    @Composable
    fun textContent(
        title: String,
        labels: List<*>,
        selected: State<*>,
        color: Long,
        caption: String = "",
        icon: Painter? = null,
        captionColor: Long = color,
        progress: State<*>? = null,
        iconSize: Float = 24f,
        spacing: Float = 8f,
        onClick: (Any?) -> Unit = {},
    ) {
        val shown = ((progress?.value as? Number)?.toFloat() ?: 1f).coerceIn(0f, 1f)
        val index = selected.value as? Int
        val line = if (index != null && index in labels.indices) labels[index].toString() else caption
        Column(Modifier.clickable { onClick(index) }) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                if (icon != null) Image(icon, contentDescription = null, modifier = Modifier.size(iconSize.dp))
                Text(title, color = Color(color.toULong()).copy(alpha = shown), fontWeight = FontWeight.Bold)
            }
            if (line.isNotEmpty()) Text(line, Modifier.padding(top = 4.dp), color = Color(captionColor.toULong()))
        }
    }
}
