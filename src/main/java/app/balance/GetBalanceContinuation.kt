/*
 * Reads an address's lamport balance through the RPC getBalance call and turns it into a SOL
 * string with at most four decimals.
 */
package app.balance

import java.util.Locale
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

suspend fun getBalance(rpc: SolanaRpc, address: String): String {
    return try {
        val result = rpc.call("getBalance", buildJsonArray { add(address) })
        val lamports = result?.jsonObject?.get("value")?.jsonPrimitive?.longOrNull ?: 0L
        if (lamports <= 0) return "0.0000"
        // E.g. 1234567890 lamports formats to 1.234568, which the next step truncates, not rounds,
        // to 1.2345.
        val sol = "%.6f".format(Locale.US, lamports / 1_000_000_000.0).trimEnd('0').trimEnd('.')
        val parts = sol.split(".")
        if (parts.size == 2 && parts[1].length > 4) "${parts[0]}.${parts[1].take(4)}" else sol
    } catch (e: Exception) { "0.0000" }
}
