package app.server

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ContentPadding

/**
 * The row of a settings section ([ComposeWidgets.SectionItemView]): [content] across the full width,
 * at least [minHeight] dp high, inside [padding]; a tap runs [click] unless the row is [disabled].
 */
@Composable
fun SectionItemRow(
    click: (() -> Unit)?,
    minHeight: Float,
    disabled: Boolean,
    padding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    val base = Modifier.fillMaxWidth().sizeIn(minHeight = minHeight.dp)
    val modifier = if (click == null) base else base.clickable(enabled = !disabled, onClick = click)
    Row(modifier.padding(padding), verticalAlignment = Alignment.CenterVertically, content = content)
}

/** A section row's default padding: ContentPadding at both ends, 1.7 times that at the start with [extraPadding]. */
fun sectionItemPadding(extraPadding: Boolean): PaddingValues =
    if (extraPadding) PaddingValues(start = ContentPadding * 1.7f, end = ContentPadding) else PaddingValues(horizontal = ContentPadding)
