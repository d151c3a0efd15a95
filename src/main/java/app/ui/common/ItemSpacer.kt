package app.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap between the parts of a settings row (8 dp wide), or between rows when [vertical] (8 dp high). */
@Composable
fun ItemSpacer(vertical: Boolean) = Spacer(if (vertical) Modifier.height(8.dp) else Modifier.width(8.dp))
