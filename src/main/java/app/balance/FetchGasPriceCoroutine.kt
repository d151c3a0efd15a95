/*
 * Returns the node's gas price in decimal, raised by 20%, so 1,000,000,000 becomes 1,200,000,000;
 * a null reply throws.
 */
package app.balance

import java.math.BigInteger
import kotlinx.serialization.json.buildJsonArray

suspend fun fetchGasPriceCoroutine(rpcClient: EthRpcClient): String {
    val emptyParams = buildJsonArray { }
    val rawPriceHex = rpcClient.request("eth_gasPrice", emptyParams) ?: throw Exception("GasPrice null")
    val clean = rawPriceHex.removePrefix("0x").filter { it.isLetterOrDigit() }
    val value = BigInteger(clean, 16)
    val safetyMargin = BigInteger.valueOf(120)
    val hundred = BigInteger.valueOf(100)
    // Integer division drops any remainder.
    val bumpedValue = value.multiply(safetyMargin).divide(hundred)
    return bumpedValue.toString()
}
