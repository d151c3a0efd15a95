/*
 * Turns a tap on an asset into a dialog for that asset. The handler is a function object taking
 * the clicked CryptoAsset, so it can be passed wherever a (CryptoAsset) -> Unit click callback is
 * expected. Every constructor value is kept only to be passed on. The header composable gets the
 * label, navigator, repository, clicked asset, network name and selection state. The details sheet
 * gets all of these plus the shared mutable states for sending, dialogs, pending work, result and
 * error, so the sheet and its caller read and write the same state objects.
 */
package app.assets

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.balance.CryptoAsset
import app.balance.ItemCatalog
import app.platform.ChatCallbacks
import app.platform.ContactHolder
import app.ui.DialogHost

class AssetClickHandler(
    private val repository: ItemCatalog,
    private val label: String,
    private val navigator: ChatCallbacks,
    private val selectedAssetState: MutableState<CryptoAsset?>,
    private val assets: List<CryptoAsset>,
    private val headerTitle: String,
    private val headerSubtitle: String,
    private val headerNote: String,
    private val formatter: ContactHolder,
    private val symbol: String,
    private val network: String,
    private val address: String,
    private val onRefresh: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val sendingState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    private val resultState: MutableState<String?>,
    private val errorState: MutableState<String?>
) : (CryptoAsset) -> Unit {
    /**
     * The network name is looked up once per click, so the header and the sheet show the same
     * value.
     */
    override fun invoke(clickedAsset: CryptoAsset) {
        val networkName = repository.getNetworkName(clickedAsset.coinType)
        // Taps outside the dialog are set not to dismiss it; top holds the header and drawable
        // holds the details sheet.
        DialogHost.showAppDialog(
            dismissOnClickOutside = false,
            top = {
                AssetSheetHeader(label, navigator, repository, clickedAsset, networkName, selectedAssetState)
            },
            drawable = {
                AssetDetailsSheet(
                    asset = clickedAsset,
                    allAssets = assets,
                    networkName = networkName,
                    repository = repository,
                    headerTitle = headerTitle,
                    headerSubtitle = headerSubtitle,
                    headerNote = headerNote,
                    formatter = formatter,
                    symbol = symbol,
                    label = label,
                    navigator = navigator,
                    network = network,
                    address = address,
                    onRefresh = onRefresh,
                    lifecycleOwner = lifecycleOwner,
                    sendingState = sendingState,
                    dialogState = dialogState,
                    selectedAssetState = selectedAssetState,
                    pendingState = pendingState,
                    resultState = resultState,
                    errorState = errorState
                )
            }
        )
    }
}
