package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The space between items of a wallet screen (app.theme's ItemSpacing), as app.ui's callers import it. */
val ItemSpacing: Dp get() = app.theme.ItemSpacing

/** A wallet screen's scrolling column, its content inset by [ItemSpacing] on each side. */
@Composable
fun ScreenContainer(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = modifier.verticalScroll(rememberScrollState()).padding(horizontal = ItemSpacing), content = content)
}
