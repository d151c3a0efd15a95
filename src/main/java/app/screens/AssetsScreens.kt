package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assets.ItemListContent
import app.assets.LabelledItemContent
import app.assets.ScreenKey
import app.balance.CatalogEntry
import app.balance.CryptoAsset
import app.price.PriceService
import text.localized

/** The wallet's screens that app/assets restarts (PanelRenderer). */
object AssetsScreens {
    /**
     * The wallet's dashboard: the fiat total [weight] of [items] in the currency [title] (a tap
     * switches the currency, [tertiaryAction]), a line while [enabled] (a refresh runs), the held
     * coins' badges (ItemListContent), each asset's balance and fiat value (LabelledItemContent; a
     * click hands the asset to [onSelect]) and the coins still to come. [leadingAction] closes the
     * wallet, [trailingAction] opens its settings, [secondaryAction] refreshes, [quaternaryAction]
     * shows the addresses; the lock runs [footerAction] and moves the wallet's step ([onChange]) to
     * the lock screen.
     */
    @JvmStatic
    @Composable
    fun AssetsScreen(
        items: List<CryptoAsset>,
        weight: Double,
        title: String,
        enabled: Boolean,
        leadingAction: () -> Unit,
        onSelect: (CryptoAsset) -> Unit,
        trailingAction: () -> Unit,
        secondaryAction: () -> Unit,
        tertiaryAction: () -> Unit,
        quaternaryAction: () -> Unit,
        onChange: (ScreenKey) -> Unit,
        footerAction: () -> Unit,
    ) {
        val rows = remember(items, title, onSelect) {
            LabelledItemContent(ArrayList(items), title, { asset -> fiatText(asset, title) }, { asset -> onSelect(asset) }, 0)
        }
        val badges = remember(items) { ItemListContent(0, items) }
        val upcoming = remember { ItemListContent(1, comingSoon) }
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = leadingAction) { Text(localized(WalletTexts.close)) }
                Text(localized(WalletTexts.wallet), Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
                TextButton(onClick = trailingAction) { Text(localized(WalletTexts.settings)) }
            }
            Column(
                Modifier.fillMaxWidth().clickable(onClick = tertiaryAction).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(localized(WalletTexts.total), color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f))
                Text(String.format("%.2f %s", weight, title), fontSize = 28.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
            }
            if (enabled) LinearProgressIndicator(Modifier.fillMaxWidth())
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                TextButton(onClick = secondaryAction) { Text(localized(WalletTexts.refresh)) }
                TextButton(onClick = quaternaryAction) { Text(localized(WalletTexts.addresses)) }
                TextButton(onClick = { footerAction(); onChange(ScreenKey.LOCKED) }) { Text(localized(WalletTexts.lock)) }
            }
            LazyRow(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                items(items.size) { index -> badges(this, index, currentComposer, 0) }
            }
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                items(items.size) { index -> rows(this, index, currentComposer, 0) }
                items(comingSoon.size) { index -> upcoming(this, index, currentComposer, 0) }
            }
        }
    }

    // The coins that the wallet lists but doesn't hold yet.
    private val comingSoon = listOf(CatalogEntry("XMR", "Monero"), CatalogEntry("ZEC", "Zcash"))

    // The fiat value of [asset]'s balance in [currency], with two decimals.
    private fun fiatText(asset: CryptoAsset, currency: String): String {
        val amount = asset.balance.replace(",", ".").trim().toDoubleOrNull() ?: 0.0
        return String.format("%.2f", PriceService.fiatValue(asset.symbol, amount, currency))
    }
}
