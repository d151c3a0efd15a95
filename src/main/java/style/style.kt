package style

import androidx.compose.ui.text.style.TextAlign

/** TextAlign by its number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as compiled code makes it. */
fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]
