package titles

import androidx.compose.runtime.Composable

/** app.components.ScreenTitle, under the name the wallet settings import. */
@Composable
fun ScreenTitle(title: String) = app.components.ScreenTitle(title)
