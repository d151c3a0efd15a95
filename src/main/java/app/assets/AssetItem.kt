package app.assets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.weight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One asset of the wallet's list as a row shows it (see ContentRenderer.renderItem). */
open class AssetItem(@JvmField val symbol: String, @JvmField val name: String, @JvmField val balance: String)

/**
 * The row of [item]: symbol and name, and the balance in [unit] when [showBalance] (hidden balances
 * show dots); a tap runs [onClick].
 */
@Composable
internal fun AssetRow(item: AssetItem, unit: String, showBalance: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp)) {
        Column(Modifier.weight(1f)) {
            Text(item.symbol)
            Text(item.name)
        }
        Text(if (showBalance) "${item.balance} $unit".trim() else "••••")
    }
}
