/*
 * Asks the RPC for the latest finalized blockhash and returns the value.blockhash string, or null
 * when the result lacks it or the call throws.
 */
package app.balance

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

suspend fun getBlockhash(rpc: SolanaRpc): String? {
    return try {
        val result = rpc.call("getLatestBlockhash", buildJsonArray { add(buildJsonObject { put("commitment", "finalized") }) })
        result?.jsonObject?.get("value")?.jsonObject?.get("blockhash")?.jsonPrimitive?.content
    } catch (e: Exception) { null }
}
