package app.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** A scrolling column (scroll.ColumnWithScrollBar) around [content], as the details modals name it. */
@Composable
fun ColumnWithScrollBar(content: @Composable ColumnScope.() -> Unit) = scroll.ColumnWithScrollBar(content = content)
