package app.server

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** A menu's row: [content] labels it, a click runs [onClick]. */
@Composable
fun MenuEntry(onClick: () -> Any?, content: @Composable () -> Unit) {
    DropdownMenuItem(text = content, onClick = { onClick() })
}

/** A menu's row whose label is a composable lambda built in Java. */
@Composable
fun MenuEntry(onClick: () -> Any?, content: ComposableLambda) {
    val composer = currentComposer
    MenuEntry(onClick) { content.invoke(composer, 0) }
}
