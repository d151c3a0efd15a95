/*
 * Flips the display currency between USD and EUR, so any value other than USD becomes USD, and the
 * repository is updated before the Compose state changes.
 */
package app.assets

import androidx.compose.runtime.MutableState
import app.balance.ItemCatalog

// ── Currency toggle ───────────────────────────────────────────────────────────
class CurrencyToggleAction(
    private val repository: ItemCatalog,
    private val currencyState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val next = if (currencyState.value == "USD") "EUR" else "USD"
        repository.updateCurrency(next)
        currencyState.value = next
    }
}
