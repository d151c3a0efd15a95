package app.ui.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The frame of an item's bubble in a list: side padding and rounded corners. */
fun chatItemModifier(): Modifier = Modifier.padding(horizontal = 12.dp).clip(RoundedCornerShape(18.dp))
