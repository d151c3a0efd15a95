/*
 * Submits an encoded transaction, declared as base58, and returns the signature string the RPC
 * gives back. Failure comes back as text starting with "Error" rather than as an exception.
 */
package app.balance

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

suspend fun sendTransaction(rpc: SolanaRpc, encodedTx: String): String {
    try {
        val params = buildJsonArray {
            add(encodedTx)
            add(buildJsonObject { put("encoding", "base58") })
        }
        val result = rpc.call("sendTransaction", params)
        return if (result != null && result !is JsonNull) result.jsonPrimitive.content else "Error"
    } catch (e: Exception) {
        return "Error: ${e.message}"
    }
}
