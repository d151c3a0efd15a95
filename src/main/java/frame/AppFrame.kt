package frame

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Width of the sidebar with the user list. */
val sidebarWidth: Dp = 360.dp

/** Widest that the right pane gets. */
val rightPaneWidth: Dp = 360.dp

/** Narrowest that the center pane gets. */
val centerMinWidth: Dp = 300.dp

/** The app's theme and background around its content; null colours take the default ones. */
@Composable
fun AppFrame(colors: ColorScheme?, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = colors ?: lightColorScheme()) {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            content()
        }
    }
}
