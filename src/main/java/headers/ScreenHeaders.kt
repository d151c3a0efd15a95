/*
 * Draws a settings screen's title as bold 28 sp text across the full width.
 */
package headers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The title of a settings screen. */
@Composable
fun ScreenTitle(title: String) {
    // Because fillMaxWidth comes before padding, the 16 dp sides and 8 dp top and bottom are inset
    // inside the full width rather than widening it.
    Text(title, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), fontSize = 28.sp, fontWeight = FontWeight.Bold)
}
