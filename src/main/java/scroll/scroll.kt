package scroll

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** app.ui.ColumnWithScrollBar, under the name the wallet settings import. */
@Composable
fun ColumnWithScrollBar(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    app.ui.ColumnWithScrollBar(modifier, content = content)
