package app.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.server.SectionItemRow
import app.server.sectionItemPadding
import app.theme.ItemHeight

/**
 * A row of a settings section ([app.server.ComposeWidgets.SectionItemView]) as Kotlin callers
 * write it: [content] in a row at least [minHeight] high, inside [padding] (by default
 * [sectionItemPadding]); a tap runs [click] unless the row is [disabled].
 */
@Composable
fun SectionItemView(
    click: (() -> Unit)? = null,
    minHeight: Dp = ItemHeight,
    disabled: Boolean = false,
    extraPadding: Boolean = false,
    padding: PaddingValues? = null,
    content: @Composable RowScope.() -> Unit,
) {
    SectionItemRow(click, minHeight.value, disabled, padding ?: sectionItemPadding(extraPadding), content)
}
