package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.balance.CryptoAsset
import text.LocalizedText
import text.localized

// What the asset history (AppRestarter kind 5) and the send-amount screen (its send kind) draw besides their lists.

/** The asset's name, as its history's title. */
val CryptoAsset.title: String get() = name

/**
 * The asset history's card (kind 5): [primary] (what the balance is), the balance ([balance]'s value,
 * else the asset's own) in the asset's symbol, [secondary] under it, and the asset's [address] with
 * a Copy button ([onCopy]).
 */
class CardContent(
    private val onCopy: Function0<*>,
    private val asset: CryptoAsset,
    private val primary: String,
    private val address: String,
    private val secondary: String,
    private val balance: State<*>,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(primary, style = MaterialTheme.typography.labelMedium)
            Text("${balance.value ?: asset.balance} ${asset.symbol}", fontSize = 28.sp)
            if (secondary.isNotEmpty()) Text(secondary, style = MaterialTheme.typography.bodySmall)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(address, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                TextButton({ onCopy() }) { Text(localized(copy)) }
            }
        }
    }

    private companion object {
        val copy = LocalizedText("copy", "Copy")
    }
}

/** The send-amount field's frame (kind 29): a dimmed 0 while the [amount] is empty, then the field itself. */
class StateContent(private val amount: MutableState<String>, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any = composeWith(composer as Composer) {
        Box {
            if (amount.value.isEmpty()) Text("0", color = Color.Gray.copy(alpha = 0.3f), fontSize = 56.sp)
            (innerTextField as Function2<Composer, Int, Any?>)(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The currency symbol of the transaction's amount ([model.TransactionItem.token]; blank: the asset's own). */
val model.TransactionItem.symbol: String? get() = token
