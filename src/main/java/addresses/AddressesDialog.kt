/*
 * Shows a padded column with a bold title, then each label and value with its own Copy button, and
 * a right-aligned Close button at the end. Clicks go to the caller's callbacks, and the dialog
 * keeps no state of its own.
 */
package addresses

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
import common.stringResource

/**
 * The wallet's entries by network ([addresses]: label to value), each with Copy, which hands the
 * label and the value to [onCopy]; Close runs [onClose].
 */
@Composable
fun AddressesDialog(addresses: Map<String, String>, onCopy: (String, String) -> Unit, onClose: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(ConstantRegistry.walletShowAddresses), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // Entries appear in the map's iteration order, and an empty map leaves only the title and
        // Close.
        for ((label, value) in addresses) {
            Text(label, Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold)
            // The value is drawn smaller than its label, at 12 sp, in the theme's onBackground
            // colour.
            Text(value, color = MaterialTheme.colorScheme.onBackground, fontSize = 12.sp)
            // The lambda captures this entry's label and value, so each Copy button passes its own
            // pair.
            TextButton({ onCopy(label, value) }) { Text(stringResource(ConstantRegistry.walletCopy)) }
        }
        // Arrangement.End in a full-width row pushes Close to the right edge.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClose) { Text(stringResource(ConstantRegistry.closeLabel)) }
        }
    }
}
