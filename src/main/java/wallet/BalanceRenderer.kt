package wallet

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import balance.Balance

/** The wallet's balance line (DispatchInvoker's last kind restarts it). */
object BalanceRenderer {
    /** [balance]'s amount and symbol. */
    @JvmStatic
    @Composable
    fun renderBalance(balance: Balance) = Text("${balance.amount} ${balance.symbol}", style = MaterialTheme.typography.headlineSmall)
}
