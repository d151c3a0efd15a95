/*
 * Refreshes a quote: raises the loading flag, stores the estimated fee as the rate and as trimmed
 * amount text, then derives fiat text from the current price.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import app.balance.CryptoAsset
import app.balance.FeeEstimator
import java.util.Locale

internal suspend fun refreshQuote(
    request: CryptoAsset,
    loadingState: MutableState<Boolean>,
    rateState: MutableState<Any?>,
    amountTextState: MutableState<String>,
    priceState: MutableState<Any?>,
    fiatTextState: MutableState<String>
) {
    loadingState.value = true
    val fee: Number = FeeEstimator.estimateFee(request)
    val feeValue = fee.toDouble()
    rateState.value = feeValue
    // up to six decimals, without trailing zeros or a trailing point
    amountTextState.value = String.format(Locale.US, "%.6f", feeValue).trimEnd('0').trimEnd('.')
    // priceState must already hold a Number; with price 2000 and fee 0.0005, the fiat text is
    // "1.00".
    fiatTextState.value = String.format(Locale.US, "%.2f", (priceState.value as Number).toDouble() * feeValue)
    loadingState.value = false
}
