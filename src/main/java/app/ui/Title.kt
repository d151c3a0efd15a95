/*
 * Shows a sheet's title as bold, full-width text padded 16 dp above and below, with its headline
 * size chosen by the level.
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
import app.generated.resources.TextRes
import org.jetbrains.compose.resources.stringResource

/** A sheet's title [text]; [level] 1 to 3 from the largest to the smallest. */
@Composable
fun Title(text: TextRes, level: Int) {
    // Any level other than 1 or 2, including 0, negatives and anything above 3, gets the smallest
    // headline style.
    val style = when (level) {
        1 -> MaterialTheme.typography.headlineLarge
        2 -> MaterialTheme.typography.headlineMedium
        else -> MaterialTheme.typography.headlineSmall
    }
    Text(stringResource(text), Modifier.fillMaxWidth().padding(vertical = 16.dp), style = style, fontWeight = FontWeight.Bold)
}
