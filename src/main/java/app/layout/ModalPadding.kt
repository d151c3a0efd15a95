package app.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The space between the screen's side edges and its content (the theme's content padding). */
val HorizontalPadding: Dp = 20.dp

/**
 * Inside a modal sheet, keeps the content clear of what the sheet lays over its top and bottom;
 * null offsets (not in a modal) leave no space.
 */
fun Modifier.modalPadding(topOffset: Dp?, bottomOffset: Dp?): Modifier =
    padding(top = topOffset ?: 0.dp, bottom = bottomOffset ?: 0.dp)
