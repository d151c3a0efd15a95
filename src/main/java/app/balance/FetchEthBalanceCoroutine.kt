/*
 * Reads an address's native balance with eth_getBalance at the latest block. It returns that
 * balance as display text with at most five decimals. A null, blank, "0x" or "0x0" reply gives
 * "0.0000", and so does any exception.
 */
package app.balance

import java.math.BigInteger
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

suspend fun fetchEthBalanceCoroutine(address: String, rpcClient: EthRpcClient): String {
    val defaultBalance = "0.0000"
    return try {
        // The address is lowercased and given a 0x prefix whether or not it already had one.
        val cleanAddress = if (address.startsWith("0x")) address.lowercase() else "0x${address.lowercase()}"
        val params = buildJsonArray {
            add(cleanAddress)
            add("latest")
        }
        val resultHex = rpcClient.request("eth_getBalance", params)

        if (resultHex.isNullOrBlank() || resultHex == "0x" || resultHex == "0x0") {
            defaultBalance
        } else {
            val cleanHex = resultHex.removePrefix("0x").filter { it.isLetterOrDigit() }
            val bigIntValue = BigInteger(cleanHex, 16).toString()
            val formatted = rpcClient.formatUnits(bigIntValue, 18)

            val parts = formatted.split(".")
            // The fraction is cut rather than rounded, so "1.234567891" becomes "1.23456".
            if (parts.size == 2 && parts[1].length > 5) {
                parts[0] + "." + parts[1].take(5)
            } else {
                formatted
            }
        }
    } catch (e: Exception) {
        defaultBalance
    }
}
