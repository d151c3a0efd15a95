package app.sync

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The header that stays on top of a list while it scrolls: a gap above the list's first rows. */
@Composable
fun ListStickyHeader() {
    Spacer(Modifier.height(8.dp))
}
