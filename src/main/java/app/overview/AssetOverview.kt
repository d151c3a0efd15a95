/*
 * Draws an asset screen's header and transaction list as one centred column, reading alpha,
 * isLoading and transactions as Compose state. The list area shows exactly one of three things: a
 * spinner, a no-transactions message, or one row per transaction. Tapping a row writes
 * SendResult(tx.hash) into selected. Rows decide whether a transaction was sent or received by
 * comparing its sender with address.
 */
package app.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.balance.CryptoAsset
import app.constants2.ConstantRegistry
import app.player.ResourceResolver
import app.transfer.SendResult
import com.ixvinia.app.R
import model.TransactionItem
import resource.StringResource

/**
 * The top of an asset's screen: its balance in the asset ([balance]) and in fiat ([fiatSymbol]
 * [fiatBalance]; a click on it runs [onToggleCurrency]), the wallet's [address], then the
 * asset's transactions (a spinner while [isLoading]). A click on a transaction puts it into
 * [selected], which opens it in the explorer. Everything fades in with [alpha].
 */
@Composable
fun AssetOverview(
    asset: CryptoAsset,
    onToggleCurrency: () -> Unit,
    balance: String,
    fiatSymbol: String,
    fiatBalance: String,
    alpha: State<Float>,
    isLoading: MutableState<Boolean>,
    transactions: MutableState<List<TransactionItem>>,
    address: String,
    selected: MutableState<SendResult?>,
) {
    // Alpha is applied before padding, so the padded area fades along with the content. Reading
    // alpha.value here recomposes the column whenever the fade changes.
    Column(
        modifier = Modifier.fillMaxWidth().alpha(alpha.value).padding(top = 32.dp, bottom = 120.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(asset.name, color = MaterialTheme.colorScheme.onBackground, fontSize = 16.sp)
        Spacer(Modifier.height(8.dp))
        Text(balance + " " + asset.symbol, color = MaterialTheme.colorScheme.onBackground, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        // The fiat symbol is prefixed with no space, so "$" and "12.40" read "$12.40". Because
        // clickable comes before padding, the 8 dp padding is part of the tap area.
        Text(
            fiatSymbol + fiatBalance,
            modifier = Modifier.clickable(onClick = onToggleCurrency).padding(8.dp),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
        )
        Text(address, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.MiddleEllipsis)
        Spacer(Modifier.height(24.dp))
        Text(
            ResourceResolver.resolve(StringResource(R.string.overview_transactions)),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(8.dp))
        // Branch order matters here. While isLoading is true the spinner shows even if
        // transactions already holds items. The empty-list text appears only once loading has
        // ended.
        when {
            isLoading.value -> CircularProgressIndicator(Modifier.padding(24.dp))
            transactions.value.isEmpty() -> Text(
                ResourceResolver.resolve(StringResource(R.string.overview_no_transactions)),
                modifier = Modifier.padding(24.dp),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
            )
            else -> transactions.value.forEach { tx -> TransactionRow(tx, address) { selected.value = SendResult(tx.hash) } }
        }
    }
}

/** One transaction: sent or received (by whether [own] sent it), its amount, status and hash. */
@Composable
private fun TransactionRow(tx: TransactionItem, own: String, onClick: () -> Unit) {
    // Only the sender decides the direction, and letter case is ignored. For example, from "0xAbC"
    // against own "0xabc" counts as sent, and a transfer to oneself also shows as sent.
    val sent = tx.from.equals(own, ignoreCase = true)
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the label and hash take whatever width the amount column leaves. A long
        // hash is then cut short instead of pushing the amount off the row.
        Column(Modifier.weight(1f)) {
            Text(
                ResourceResolver.resolve(if (sent) ConstantRegistry.sentText else ConstantRegistry.receivedText),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Medium,
            )
            Text(tx.hash, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.MiddleEllipsis)
        }
        Column(horizontalAlignment = Alignment.End) {
            // The sign comes from the direction, not from tx.value: a sent "0.5" of "ETH" reads
            // "-0.5 ETH". Failed transactions are drawn in the error colour.
            Text(
                (if (sent) "-" else "+") + tx.value + " " + tx.token,
                color = if (tx.isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
            )
            Text(tx.status, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f), fontSize = 12.sp)
        }
    }
}
