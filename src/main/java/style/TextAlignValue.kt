package style

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign of its compiled [value] (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as SectionRenderer imports it. */
fun TextAlignValue(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    6 -> TextAlign.End
    else -> TextAlign.Start
}
