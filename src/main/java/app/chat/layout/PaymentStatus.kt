package app.chat.layout

import androidx.compose.runtime.mutableStateOf
import app.assets.fetchChainData
import app.balance.CryptoAsset
import app.balance.InvoiceData
import app.balance.ItemCatalog
import app.model.AccountRepository
import app.model.Album
import app.model.MessageItem
import kotlinx.coroutines.CoroutineScope

/**
 * Pays the chat's payment request [onDone] with [processor] from the wallet [config]: sends [text] to [isEnable] on
 * the chain; once sent, answers the request [data] in [pin] with "IXVINIA::PAID::amount::symbol::txHash::fiatValue"
 * (RequestActions.sendResponse), hands (that answer, the hash) to [repository] and calls [callback].
 */
suspend fun fetchPaymentStatus(
    processor: CryptoAsset, config: ItemCatalog, isEnable: String, text: String, onDone: InvoiceData,
    callback: () -> Unit, usePlainText: Boolean, scope: CoroutineScope, pin: Album, data: MessageItem,
    wallet: AccountRepository, repository: (String, String) -> Unit,
) {
    var hash: String? = null
    scope.fetchChainData(processor, config, isEnable, text, "Payment", {
        val answer = "IXVINIA::PAID::$text::${onDone.symbol}::$hash::${onDone.fiatValue}"
        RequestActions.sendResponse(usePlainText, scope, pin, data, wallet, { sent, _ -> repository(sent.toString(), hash.orEmpty()) }, answer)
        callback()
    }, "", mutableStateOf(true)) { hash = it }
}
