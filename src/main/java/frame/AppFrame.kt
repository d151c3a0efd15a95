package frame

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import material.ColorLocals
import material.ColorPalette
import app.model.ApiClient
import core.SettingsState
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

/**
 * The app's theme and background around its content; null colours take the saved theme's ones
 * (the preference that the settings hub's theme row writes: light, dark or the system's).
 */
@Composable
fun AppFrame(colors: ColorScheme?, content: @Composable () -> Unit) {
    val dark = remember { SettingsState(ApiClient.getPrefs()) }.isDarkMode(isSystemInDarkTheme())
    MaterialTheme(colorScheme = colors ?: if (dark) darkColorScheme() else lightColorScheme()) {
        // the palette that the screens read, and Material 2's text colour, follow the window's scheme
        CompositionLocalProvider(
            ColorLocals.local provides ColorPalette(MaterialTheme.colorScheme),
            androidx.compose.material.LocalContentColor provides MaterialTheme.colorScheme.onBackground,
        ) {
            Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                content()
            }
        }
    }
}
