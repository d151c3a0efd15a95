/*
 * Draws a screen's title as a bold headline across the full width, padded 20 dp at the sides and 8
 * dp above and below.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The title of a screen, over its content. */
@Composable
fun AppBarTitle(title: String) {
    // The explicit fontWeight overrides the weight in headlineSmall, so the title stays bold
    // whatever the theme's typography sets.
    Text(title, Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 8.dp), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
}
