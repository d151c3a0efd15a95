/*
 * Draws a transfer's known fields as a bold title over tappable rows, each showing a field's name
 * above its value. Fields are paired with their names in a fixed order, and a row is drawn only
 * when the value is non-null. A tap builds a TransactionFieldRow from onRow, the details and the
 * row's position, then invokes it.
 */
package app.settings.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.transfer.TransferDetails
import app.wallet.TransactionFieldRow

/**
 * The fields of a transfer under [label]: sender, receiver, fee, hash, then block and nonce where
 * they are known. A click on a row hands its label and value to [onRow] (TransactionFieldRow).
 */
@Composable
internal fun TransferDetailsRows(label: String, details: TransferDetails, onRow: (Any?, Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(label, fontWeight = FontWeight.Bold, fontSize = 16.sp)
        val rows = listOf(
            "Sender" to details.sender, "Receiver" to details.receiver, "Fee" to details.fee, "Hash" to details.hash,
            "Block" to details.block?.toString(), "Nonce" to details.nonce?.toString(),
        )
        // kind is the index in the full list, so skipped null fields still count: Nonce is always
        // 5, even when Block is null.
        rows.forEachIndexed { kind, (name, value) ->
            if (value != null) {
                Column(Modifier.fillMaxWidth().clickable { TransactionFieldRow(onRow, details, kind).invoke() }.padding(vertical = 8.dp)) {
                    Text(name, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 12.sp)
                    // MiddleEllipsis shortens long values such as the hash in the middle rather
                    // than at the end.
                    Text(value, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.MiddleEllipsis)
                }
            }
        }
    }
}
