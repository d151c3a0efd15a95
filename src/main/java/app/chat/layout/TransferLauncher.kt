/*
 * Function object for a destination and an amount that starts fetchPaymentStatus in a new
 * coroutine on the stored scope and returns at once.
 */
package app.chat.layout

import app.balance.CryptoAsset
import app.balance.InvoiceData
import app.balance.ItemCatalog
import app.model.AccountRepository
import app.model.Album
import app.model.MessageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class TransferLauncher (
    private val scope: CoroutineScope,
    private val processor: CryptoAsset,
    private val config: ItemCatalog,
    private val onDone: InvoiceData,
    private val callback: () -> Unit,
    private val text: Boolean,
    private val pin: Album,
    private val data: MessageItem,
    private val wallet: AccountRepository,
    private val repository: (String, String) -> Unit
) : (String, String) -> Unit {
    override fun invoke(
        dest: String,
        amount: String
    ) {
        // The caller does not wait, and failures are handled by the scope rather than thrown from
        // invoke.
        scope.launch{
            // Note the mapping: dest goes in as isEnable, amount as text, and the text flag as
            // usePlainText; the scope itself is passed on too.
            fetchPaymentStatus(
                processor = processor,
                config = config,
                isEnable = dest,
                text = amount,
                onDone = onDone,
                callback = callback,
                usePlainText = text,
                scope = scope,
                pin = pin,
                data = data,
                wallet = wallet,
                repository = repository
            )
        }
    }
}
