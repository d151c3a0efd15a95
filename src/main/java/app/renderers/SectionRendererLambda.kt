package app.renderers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.balance.ItemCatalog
import composables.drawWith
import text.LocalizedText
import text.localized

/** Texts of the wallet settings' picker row. */
object SectionRendererTexts {
    @JvmField val currency = LocalizedText("wallet_currency", "Currency")
}

/**
 * The wallet settings' picker row's content (kind 5, app.chat.ui.ModalContentLambda4 kind 9): the wallet's currency (its
 * "currency" preference); while [open] holds true a menu of the currencies, a pick goes to [onSelect] and closes it.
 */
class SectionRendererLambda(
    private val kind: Int, private val onSelect: Function1<*, *>, private val wallet: ItemCatalog, private val open: MutableState<*>,
) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = drawWith(composer) {
        val current = wallet.preferences().getString("currency", null) ?: "USD"
        with(row) { Text(localized(SectionRendererTexts.currency), Modifier.weight(1f)) }
        Box {
            Text(current)
            DropdownMenu(open.value == true, { (open as MutableState<Any?>).value = false }) {
                for (choice in listOf("USD", "EUR")) DropdownMenuItem({ Text(choice) }, {
                    (onSelect as (Any?) -> Any?)(choice)
                    (open as MutableState<Any?>).value = false
                })
            }
        }
    }
}
