/*
 * Draws the card that confirms removing the wallet: a bold title, a line of explanation, then
 * Cancel and Delete at the end of a full-width row. Both buttons call onClose, and only Delete
 * touches the catalog.
 */
package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.balance.ItemCatalog
import app.constants2.ConstantRegistry
import common.stringResource

/** Asks before the wallet is removed from the device; Delete removes it from [wallet], both close. */
@Composable
fun DeleteWalletDialog(wallet: ItemCatalog, onClose: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(ConstantRegistry.walletDelete), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(ConstantRegistry.walletDeleteText), Modifier.padding(vertical = 12.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Cancel passes onClose as its click handler, so it closes the card and leaves the
            // wallet in place.
            TextButton(onClose) { Text(stringResource(ConstantRegistry.CANCEL_TEXT)) }
            // deleteWallet runs before onClose, so the wallet is already removed by the time the
            // caller closes the card.
            TextButton({ wallet.deleteWallet(); onClose() }) { Text(stringResource(ConstantRegistry.deleteTitle)) }
        }
    }
}
