/*
 * Draws a text-only action button whose label takes its colour from a packed Long value.
 */
package actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import widgets.colorOf

/** An action button labelled [title] in [color]; a click runs [onClick]. */
@Composable
fun composeAction(title: String, modifier: Modifier, padding: PaddingValues, color: Long, enabled: Boolean, onClick: () -> Unit = {}) {
    // With enabled false, TextButton takes no clicks and onClick is not run.
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled, contentPadding = padding) {
        // colorOf turns the packed Long into the label's colour.
        Text(title, color = colorOf(color))
    }
}
