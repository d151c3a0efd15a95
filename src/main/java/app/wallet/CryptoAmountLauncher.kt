/*
 * Moves updateCryptoAmount onto the IO dispatcher; the caller suspends until amountState holds the
 * converted amount.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchCryptoAmountUpdate(amountText: String, unit: String, amountState: MutableState<Any?>) {
    withContext(Dispatchers.IO) { updateCryptoAmount(amountText, unit, amountState) }
}
