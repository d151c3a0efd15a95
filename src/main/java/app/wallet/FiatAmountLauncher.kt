/*
 * Moves updateFiatAmount onto the IO dispatcher; the caller suspends until amountState holds the
 * quote's price in currency.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import app.balance.CryptoAsset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchFiatAmountUpdate(quote: CryptoAsset, currency: String, amountState: MutableState<Any?>) {
    withContext(Dispatchers.IO) { updateFiatAmount(quote, currency, amountState) }
}
