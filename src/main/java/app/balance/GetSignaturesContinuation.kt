/*
 * Builds a recent transaction list for an address by fetching up to ten signatures, dropping
 * failed ones and parsing each remaining one through parseTransaction. Each parsed result becomes
 * a Transaction record with the address on the sent or received side. Any exception discards the
 * partial list and returns an empty one.
 */
package app.balance

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

suspend fun getSignatures(rpc: SolanaRpc, address: String): List<Transaction> {
    val txList = mutableListOf<Transaction>()
    try {
        val result = rpc.call("getSignaturesForAddress", buildJsonArray {
            add(address)
            add(buildJsonObject { put("limit", 10) })
        }) ?: return emptyList()
        for (sigObj in result.jsonArray) {
            val sigEntry = sigObj.jsonObject
            val sig = sigEntry["signature"]?.jsonPrimitive?.content ?: continue
            // A missing blockTime falls back to the current Unix time in seconds.
            val blockTime = sigEntry["blockTime"]?.jsonPrimitive?.longOrNull ?: (System.currentTimeMillis() / 1000)
            val slot = sigEntry["slot"]?.jsonPrimitive?.longOrNull
            val hasError = sigEntry["err"] != null && sigEntry["err"] !is JsonNull

            // Failed transactions never reach the list, so isError below is always false.
            if (hasError) continue

            // This costs one extra RPC round trip per signature. If parsing gives null, the entry
            // is kept as a received 0.00 transfer with no fee.
            val txResult = parseTransaction(rpc, sig, address)
            val amount = txResult?.amount ?: "0.00"
            val isSent = txResult?.isSent ?: false
            val amountVal = amount.toDoubleOrNull() ?: 0.0

            // Skip parsed incoming transfers below 0.0001 SOL
            if (txResult != null && !isSent && amountVal < 0.0001) continue

            txList.add(Transaction(
                time = blockTime,
                block = null,
                lastBlock = slot,
                hash = sig,
                from = if (isSent) address else "External",
                to = if (isSent) "External" else address,
                amount = amount,
                value = "SOL",
                fee = txResult?.feeSol,
                isError = hasError
            ))
        }
    } catch (_: Exception) { return emptyList() }
    return txList
}

/** The same Solana history, under the name the history fetch calls it by. */
suspend fun GetSignaturesContinuation(rpc: SolanaRpc, address: String): List<Transaction> = getSignatures(rpc, address)
