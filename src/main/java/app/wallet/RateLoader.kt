/*
 * Loads the bitmap for currency through ItemRow with default options and stores it in rateState.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import app.imaging.BitmapOptions
import app.settings.ui2.ItemRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadRate(currency: String, rateState: MutableState<Any?>) {
    // Loads on the caller's dispatcher; only the state write moves to Main.
    val rate = ItemRow.loadBitmap(currency, BitmapOptions.DEFAULT)
    // state is published on the main thread
    withContext(Dispatchers.Main) { rateState.value = rate }
}
