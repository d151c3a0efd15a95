package app.bubble

import androidx.compose.runtime.MutableState
import app.balance.Token
import app.rates.ExchangeRates
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the selected token's rate in [currency] into [rate], loading rates first when none is known yet.
 */
internal fun conversionRateLoader(
    currency: String,
    selectedToken: MutableState<Token>,
    rate: MutableState<Double>,
): suspend CoroutineScope.() -> Unit = {
    var value = ExchangeRates.convert(selectedToken.value.symbol, 1.0, currency)
    if (value <= 0.0) {
        // A non-positive result is treated as no known rate; after loading, the second result is
        // stored even if still zero or negative.
        ExchangeRates.loadRates(listOf(selectedToken.value.symbol))
        value = ExchangeRates.convert(selectedToken.value.symbol, 1.0, currency)
    }
    rate.value = value
}
