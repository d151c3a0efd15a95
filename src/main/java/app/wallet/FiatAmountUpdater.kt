package app.wallet

import androidx.compose.runtime.MutableState
import app.icons.IconFactory
import app.balance.CryptoAsset

/**
 * Sets the state to the fiat value of one unit of the asset; a zero or negative result means no
 * price.
 */
internal suspend fun updateFiatAmount(quote: CryptoAsset, currency: String, amountState: MutableState<Any?>) {
    val sym = quote.symbol
    var fiat = PriceSource.convert(sym, 1.0, currency)
    // no known price yet: fetch it once and convert again
    if (fiat <= 0.0) { PriceSource.fetch(IconFactory.listOf(sym)); fiat = PriceSource.convert(sym, 1.0, currency) }
    amountState.value = fiat
}
