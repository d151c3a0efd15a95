/*
 * Sends a signed raw transaction through eth_sendRawTransaction and returns the node's reply,
 * throwing when that reply is null.
 */
package app.balance

import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

suspend fun broadcastTransactionCoroutine(signedTx: String, rpcClient: EthRpcClient): String {
    val params = buildJsonArray { add(signedTx) }
    return rpcClient.request("eth_sendRawTransaction", params) ?: throw Exception("Broadcast failed")
}
