package app.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A list row at least [minHeight] dp high that [onClick] runs on a tap and [onLongClick] on a long
 * press; [content] is a compiled row body (scope, composer, changed).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ClickableRow(
    onClick: () -> Any?,
    onLongClick: () -> Unit,
    minHeight: Int,
    modifier: Modifier = Modifier,
    content: Function3<RowScope, Composer, Int, Unit>,
) {
    Row(
        modifier.combinedClickable(onLongClick = onLongClick, onClick = { onClick() }).heightIn(min = minHeight.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content.invoke(this, currentComposer, 0)
    }
}
