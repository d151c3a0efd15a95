/*
 * Runs loadRate on the IO dispatcher, which then switches to Main to publish its result.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchRateLoad(currency: String, rateState: MutableState<Any?>) {
    withContext(Dispatchers.IO) { loadRate(currency, rateState) }
}
