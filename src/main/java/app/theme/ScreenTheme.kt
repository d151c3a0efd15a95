package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The padding of a screen's content ([ThemeUtils.defaultPadding]). */
val defaultPadding: Dp get() = ThemeUtils.defaultPadding

/** Whether the screens draw dark. */
@Composable
fun isInDarkTheme(): Boolean = isSystemInDarkTheme()

/** The colour of secondary texts. */
@Composable
fun secondaryTextColor(): androidx.compose.ui.graphics.Color = androidx.compose.material3.MaterialTheme.colorScheme.secondary
