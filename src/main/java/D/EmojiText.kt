package D

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import N1.c

/** A label's emoji (d_2.h: ContentLambda kind 1's label rows) as a text of [fontSize] (a packed sp size). */
@Composable
fun EmojiText(text: String, fontSize: Long) {
    Text(text, fontSize = TextUnit(TextUnit.c(fontSize), TextUnitType.Sp))
}
