package app.bubble

import androidx.compose.runtime.MutableState
import app.balance.Token
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [conversionRateLoader] on the IO dispatcher. */
internal fun loadRatesInBackground(
    currency: String,
    selectedToken: MutableState<Token>,
    rate: MutableState<Double>,
): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO, conversionRateLoader(currency, selectedToken, rate))
}
