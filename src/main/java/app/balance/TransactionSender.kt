package app.balance

import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Sends [amount] (decimal text, comma or point) of an EVM coin to [destination] through the node
 * [gasSource]: the native coin when [contractAddress] is a placeholder, else the ERC-20 token at
 * [contractAddress] with [decimals]. Reads the chain id, the nonce and the gas price (20 % above
 * the node's) from the node, has the wallet sign, then broadcasts. The transaction hash, or a
 * text starting with "Error: ".
 */
suspend fun TransactionSender(
    repository: ItemCatalog,
    gasSource: EthRpcClient,
    contractAddress: String?,
    destination: String,
    amount: String,
    decimals: Int
): String? {
    return try {
        val from = repository.getXpub(60)
        val chainIdHex = gasSource.request("eth_chainId", buildJsonArray { }) ?: throw Exception("No chain id")
        val nonceHex = gasSource.request("eth_getTransactionCount", buildJsonArray {
            add(from)
            add("pending")
        }) ?: throw Exception("No nonce")
        val gasPrice = gasSource.fetchGasPrice()
        val isToken = !FeeEstimator.isPlaceholderAddress(contractAddress)
        val units = BigDecimal(amount.replace(",", ".").trim()).movePointRight(if (isToken) decimals else 18).toBigIntegerExact()
        if (units.signum() <= 0) throw Exception("Invalid amount")
        val input = buildJsonObject {
            put("chainId", hexQuantity(chainIdHex).toString())
            put("nonce", hexQuantity(nonceHex).toString())
            put("gasPrice", gasPrice)
            if (isToken) {
                // ERC-20 transfer(address,uint256): the recipient and the amount as 32-byte words.
                put("toAddress", contractAddress!!.trim())
                put("amount", "0")
                put("gasLimit", "65000")
                put("data", "0xa9059cbb" + destination.removePrefix("0x").lowercase().padStart(64, '0') + units.toString(16).padStart(64, '0'))
            } else {
                put("toAddress", destination)
                put("amount", units.toString())
                put("gasLimit", "21000")
                put("data", "0x")
            }
        }
        val signedTx = repository.signTransfer(60, input)
        broadcastTransactionCoroutine(signedTx, gasSource)
    } catch (e: Exception) {
        "Error: ${e.message}"
    }
}

// A JSON-RPC hex quantity such as "0x1a" as a number.
private fun hexQuantity(hex: String): BigInteger {
    val digits = hex.removePrefix("0x")
    return if (digits.isEmpty()) BigInteger.ZERO else BigInteger(digits, 16)
}
