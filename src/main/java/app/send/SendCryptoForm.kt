package app.send

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.balance.CryptoAsset
import app.balance.FeeEstimator
import app.resources.Res
import app.resources.stringResource
import app.ui.common.pendingText
import app.wallet.ComposeLambdas
import app.wallet.PendingAddressContinuation
import app.wallet.ScrollableSettingsContent
import app.wallet.launchFiatAmountUpdate
import app.wallet.pollingLoop
import app.wallet.refreshQuote
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.CoinType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The send form of [asset]: the amount in the asset or in [currency] (ScrollableSettingsContent,
 * with Max), the recipient address, typed or scanned (the scan button runs [onScanClick] with the
 * asset's symbol; the scanner leaves its text in pendingText, which the form takes up), and the
 * network fee estimate. [rate] is the fiat price of one unit (looked up when not above zero).
 * [presetAmount] fills the amount, which stays fixed when [amountFixed] (a payment request).
 * Confirm hands the trimmed address and the amount in the asset's unit to [onConfirm]; it is
 * enabled only for an address of the asset's chain and an amount above zero that, with the fee
 * of a native coin, the balance covers.
 */
@Composable
fun sendCryptoForm(
    asset: CryptoAsset,
    rate: Double,
    currency: String,
    curSymbol: String,
    initialAddress: String,
    presetAmount: String? = null,
    amountFixed: Boolean = false,
    onValueChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onScanClick: (String) -> Unit,
    onConfirm: (String, String) -> Unit,
) {
    val address = remember { mutableStateOf(initialAddress) }
    val amountText = remember { mutableStateOf(presetAmount ?: "") }
    val inFiat = remember { mutableStateOf(false) }
    val pendingMessage = remember { mutableStateOf("") }
    val price = remember { mutableStateOf<Any?>(rate) }
    val feeLoading = remember { mutableStateOf(true) }
    val fee = remember { mutableStateOf<Any?>(0.0) }
    val feeText = remember { mutableStateOf("") }
    val feeFiat = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val scannedMessage = stringResource(Res.string.address_scanned)

    LaunchedEffect(asset, currency) {
        if (rate <= 0.0) launchFiatAmountUpdate(asset, currency, price)
        refreshQuote(asset, feeLoading, fee, feeText, price, feeFiat)
    }
    // A scanned address waits in pendingText until the form takes it up (twice a second).
    LaunchedEffect(Unit) {
        val scope = this
        pollingLoop(scope) {
            if (pendingText != null) {
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = PendingAddressContinuation(null, address, scannedMessage) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
    LaunchedEffect(amountText.value) { onValueChange(amountText.value) }

    val unitPrice = (price.value as? Number)?.toDouble() ?: 0.0
    val feeValue = (fee.value as? Number)?.toDouble() ?: 0.0
    val native = FeeEstimator.isPlaceholderAddress(asset.contractAddress)
    val balance = asset.balance.replace(",", ".").trim().toDoubleOrNull() ?: 0.0
    val typed = amountText.value.replace(",", ".").trim().toDoubleOrNull() ?: 0.0
    // The amount in the asset's unit; typed in fiat it is divided by the price of one unit.
    val amount = if (inFiat.value) (if (unitPrice > 0.0) typed / unitPrice else 0.0) else typed
    val amountOk = amount > 0.0 && amount + (if (native) feeValue else 0.0) <= balance
    val addressOk = isAddressOf(asset.coinType, address.value.trim())
    // Max leaves room for the fee of a native coin (with 5 % to spare for a rising fee).
    val maxAmount = maxOf(balance - (if (native) feeValue * 1.05 else 0.0), 0.0)
    val equivalent = if (inFiat.value) formatAsset(amount) + " " + asset.symbol
    else curSymbol + String.format(Locale.US, "%.2f", amount * unitPrice)
    val send = {
        if (amountOk && addressOk) onConfirm(address.value.trim(), formatAsset(amount))
    }

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                ScrollableSettingsContent(
                    amountFixed, asset, amountText, keyboard, equivalent, maxAmount, native, addressOk,
                    address, focusRequester, inFiat, currency, curSymbol, MaterialTheme.colorScheme.primary,
                    feeLoading, pendingMessage, amountOk, focusManager, { send() },
                )(this)
            }
            Column(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (pendingMessage.value.isNotEmpty()) Text(pendingMessage.value, color = MaterialTheme.colorScheme.secondary)
                if (!feeLoading.value) {
                    Text(stringResource(Res.string.network_fee, feeText.value, asset.symbol, curSymbol, feeFiat.value))
                }
                // The scanner button: the QR icon and its label (ComposeLambdas' names are crossed).
                TextButton(onClick = { onScanClick(asset.symbol) }) {
                    ComposeLambdas.defaultLambda.invoke(currentComposer, 0)
                    Spacer(Modifier.width(8.dp))
                    ComposeLambdas.qrIconLambda.invoke(currentComposer, 0)
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
                        Text(stringResource(Res.string.cancel))
                    }
                    Button(onClick = { send() }, enabled = amountOk && addressOk, modifier = Modifier.weight(1f)) {
                        Text(stringResource(Res.string.confirm))
                    }
                }
            }
        }
    }
}

/** Whether [address] is an address of the chain of [coinType] (BTC, EVM, SOL, TRX and their test networks). */
internal fun isAddressOf(coinType: Int, address: String): Boolean {
    val coin = when (coinType) {
        0, 1 -> CoinType.Bitcoin
        60, 11155111, 137, 80002 -> CoinType.Ethereum
        501, 9000 -> CoinType.Solana
        195, 10000 -> CoinType.Tron
        else -> return false
    }
    return address.isNotEmpty() && AnyAddress.isValid(address, coin)
}

/** Up to eight decimals, without trailing zeros or a trailing point. */
private fun formatAsset(value: Double): String =
    String.format(Locale.US, "%.8f", value).trimEnd('0').trimEnd('.').ifEmpty { "0" }
