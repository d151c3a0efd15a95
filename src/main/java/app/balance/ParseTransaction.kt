package app.balance

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * Looks up transaction [signature] and reports what it did to [address]: the SOL moved, whether
 * the address sent it, and the fee. An outgoing amount leaves out the fee when the address paid
 * it. Null when the transaction is not found, [address] is not among its accounts, or on error.
 */
suspend fun parseTransaction(rpc: SolanaRpc, signature: String, address: String): SolTxResult? {
    return try {
        val result = rpc.call("getTransaction", buildJsonArray {
            add(signature)
            add(buildJsonObject {
                put("encoding", "json")
                put("maxSupportedTransactionVersion", 0)
            })
        }) ?: return null
        val tx = result.jsonObject
        val meta = tx["meta"]?.jsonObject ?: return null
        val accountKeys = tx["transaction"]?.jsonObject?.get("message")?.jsonObject?.get("accountKeys")?.jsonArray ?: return null
        val index = accountKeys.indexOfFirst { accountKey(it) == address }
        if (index < 0) return null
        val pre = meta["preBalances"]?.jsonArray?.getOrNull(index)?.jsonPrimitive?.long ?: return null
        val post = meta["postBalances"]?.jsonArray?.getOrNull(index)?.jsonPrimitive?.long ?: return null
        val fee = meta["fee"]?.jsonPrimitive?.longOrNull ?: 0L
        val delta = post - pre
        val isSent = delta < 0
        // The first account pays the fee; its drop in balance holds the fee on top of the amount.
        val moved = if (isSent) -delta - (if (index == 0) fee else 0L) else delta
        SolTxResult(formatTokenUnits(moved.coerceAtLeast(0L).toString(), 9), isSent, formatTokenUnits(fee.toString(), 9))
    } catch (e: Exception) {
        null
    }
}

// Account keys come as plain strings, or as objects with a pubkey under jsonParsed encoding.
private fun accountKey(element: JsonElement): String? = try {
    element.jsonPrimitive.content
} catch (e: IllegalArgumentException) {
    element.jsonObject["pubkey"]?.jsonPrimitive?.content
}

