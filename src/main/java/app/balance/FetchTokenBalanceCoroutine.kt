/*
 * Reads an ERC-20 balance by making an eth_call of balanceOf on the contract at the latest block.
 * It formats the result with the token's decimals. A null or zero reply gives "0.0", and so does
 * any exception.
 */
package app.balance

import java.math.BigInteger
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun fetchTokenBalanceCoroutine(address: String, rpcClient: EthRpcClient, decimals: Int, contract: String): String {
    return try {
        val cleanHex = address.removePrefix("0x").lowercase()
        // The address becomes a 64-hex-digit word, zero-padded on the left as ABI arguments are.
        val paddedHex = cleanHex.padStart(64, '0')
        // ERC-20 balanceOf(address) call data
        val callData = "0x70a08231$paddedHex"
        val rpcTransaction = buildJsonObject {
            put("to", contract)
            put("data", callData)
        }
        val params = buildJsonArray {
            add(rpcTransaction)
            add("latest")
        }
        val resultHex = rpcClient.request("eth_call", params)
        if (resultHex == null) {
            return "0.0"
        }
        val cleanResult = resultHex.removePrefix("0x").filter { it.isLetterOrDigit() }
        // Only an exact "0" takes this early return; a padded all-zero word still goes through
        // formatUnits.
        if (cleanResult.isEmpty() || cleanResult == "0") {
            return "0.0"
        }
        val bigIntValue = BigInteger(cleanResult, 16).toString()
        rpcClient.formatUnits(bigIntValue, decimals)
    } catch (e: Exception) {
        "0.0"
    }
}
