/*
 * Sends an invoice as a chat message. invoke runs onBeforeSend, then, only for a direct chat,
 * joins the amount, token symbol, address, network id and fiat value into a ::-separated string
 * and posts it on the IO dispatcher through AppSettings.apiClient. Nothing is sent when invoice is
 * null or its info is not a DirectChat.
 */
package app.ui

import app.model.AddressRef
import app.model.Album
import app.model.AppSettings
import app.model.ContactConnectionKind
import app.model.DirectChat
import app.model.MessageWithMentions
import app.model.RequestParams
import app.balance.Token
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class InvoiceSubmitter(
    private val onBeforeSend: () -> Unit,
    private val invoice: Album?,
    private val scope: CoroutineScope
) : Function4<String, Token, String, String, kotlin.Unit> {
    public override fun invoke(
        amount: String,
        token: Token,
        address: String,
        fiatValue: String
    ) {
        // onBeforeSend runs on every call, even when no message is sent.
        onBeforeSend()
        val chat = invoice
        if (chat != null && chat.info is DirectChat) {
            val network = token.network
            // The fields follow a fixed prefix in this order; for example, amount 5, symbol X,
            // address A, network id 1 and fiat value 10 end the string with 5::X::A::1::10.
            buildString {
                append("IXVINIA::INVOICE::$amount::")
                append("${token.symbol}::")
                append("$address::${network.id}::$fiatValue")
            }.let { str ->
                scope.launch(Dispatchers.IO) {
                    try {
                        val message = MessageWithMentions(null, null, AddressRef(str), emptyList())
                        val api = AppSettings.apiClient
                        val chatId = chat.id
                        // The recipient is the contact of the DirectChat checked above, and the
                        // encoded string travels as the AddressRef of the single message.
                        val info = chat.info as DirectChat
                        api.sendMessage(
                            chatId,
                            RequestParams(
                                ContactConnectionKind.Direct,
                                info.contact.id,
                                null,
                                false,
                                null,
                                listOf(message)
                            )
                        )
                    } catch (e: Exception) {
                        // Sending failures are ignored.
                    }
                }
            }
        }
    }
}
