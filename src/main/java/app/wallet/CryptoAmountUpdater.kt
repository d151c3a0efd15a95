package app.wallet

import androidx.compose.runtime.MutableState
import app.icons.IconFactory

/**
 * Converts one unit of amountText into unit; a result of zero or less stays zero or less after one
 * refetch.
 */
internal suspend fun updateCryptoAmount(amountText: String, unit: String, amountState: MutableState<Any?>) {
    var amt = PriceSource.convert(amountText, 1.0, unit)
    // no known price yet: fetch it once and convert again
    if (amt <= 0.0) { PriceSource.fetch(IconFactory.listOf(amountText)); amt = PriceSource.convert(amountText, 1.0, unit) }
    amountState.value = amt
}
