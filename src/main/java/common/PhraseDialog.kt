/*
 * Shows a seed phrase as numbered words in rows of three, with Copy handing back the phrase and
 * Close. Both buttons only call the given callbacks.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.constants2.ConstantRegistry

/** The wallet's seed phrase, its words numbered, with Copy (hands the phrase to [onCopy]) and Close. */
@Composable
fun PhraseDialog(phrase: String?, onCopy: (String) -> Unit, onClose: () -> Unit) {
    // A null or blank phrase gives no words, because the filter drops the one empty string that
    // split returns. Runs of spaces or line breaks count as one separator.
    val words = phrase.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(ConstantRegistry.walletShowPhrase), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        words.chunked(3).forEachIndexed { row, chunk ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                // Numbers run across rows: row 1, index 2 gives 1 * 3 + 2 + 1 = 6. The last row
                // may hold fewer than three words.
                chunk.forEachIndexed { i, word -> Text("${row * 3 + i + 1}. $word", color = MaterialTheme.colorScheme.onBackground) }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Copy hands over the words joined by single spaces, not the raw phrase, so extra
            // whitespace is dropped. With no words it hands over an empty string.
            TextButton({ onCopy(words.joinToString(" ")) }) { Text(stringResource(ConstantRegistry.walletCopy)) }
            TextButton(onClose) { Text(stringResource(ConstantRegistry.closeLabel)) }
        }
    }
}
