package app.assets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import app.balance.CryptoAsset
import app.balance.ItemCatalog
import app.platform.ChatCallbacks
import app.platform.ContactHolder
import app.screens.AssetPage

/** The asset sheet's header that AssetClickHandler opens: the network of the asset ([networkName]). */
@Composable
fun AssetSheetHeader(
    label: String, navigator: ChatCallbacks, repository: ItemCatalog, asset: CryptoAsset, networkName: String,
    selectedAssetState: MutableState<CryptoAsset?>,
) {
    Column(Modifier.padding(horizontal = 24.dp, vertical = 4.dp)) { Text(networkName, fontSize = 12.sp) }
}

/**
 * The asset sheet's body that AssetClickHandler opens: the page of [asset] in the currency [label]
 * (AssetPage: balance, history, send, receive); its back closes the sheet and clears [selectedAssetState].
 */
@Composable
fun AssetDetailsSheet(
    asset: CryptoAsset, allAssets: List<CryptoAsset>, networkName: String, repository: ItemCatalog,
    headerTitle: String, headerSubtitle: String, headerNote: String, formatter: ContactHolder, symbol: String,
    label: String, navigator: ChatCallbacks, network: String, address: String, onRefresh: () -> Unit,
    lifecycleOwner: LifecycleOwner, sendingState: MutableState<Boolean>, dialogState: MutableState<Boolean>,
    selectedAssetState: MutableState<CryptoAsset?>, pendingState: MutableState<Boolean>,
    resultState: MutableState<String?>, errorState: MutableState<String?>,
) {
    AssetPage(repository, asset, label, sendingState, network) {
        selectedAssetState.value = null
        app.ui.DialogHost.start.closeModal()
        onRefresh()
    }
}
