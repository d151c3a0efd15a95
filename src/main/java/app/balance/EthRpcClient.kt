package app.balance

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import java.math.BigDecimal

/**
 * JSON-RPC client of one EVM node at [rpcUrl].
 */
class EthRpcClient(val rpcUrl: String) {
    /**
     * Calls [method] with [params]; the result as text (hex quantities stay hex), or null when the
     * node answers with an error or no result.
     */
    suspend fun request(method: String, params: JsonArray): String? {
        val result = jsonRpcResult(rpcUrl, method, params)
        return when (result) {
            null, is JsonNull -> null
            is JsonPrimitive -> result.content
            else -> result.toString()
        }
    }

    /** Current gas price in wei as a decimal string, 20 % above the node's price. */
    suspend fun fetchGasPrice(): String = fetchGasPriceCoroutine(this)

    /** [value] in the smallest unit as a decimal amount with [decimals] places, e.g. "1.5", "2.0". */
    fun formatUnits(value: String, decimals: Int): String = formatTokenUnits(value, decimals)
}

/**
 * An integer amount of the smallest unit as a decimal amount: trailing zeros are dropped but one
 * decimal place always stays ("1500000", 6 gives "1.5"; "1000000", 6 gives "1.0").
 */
fun formatTokenUnits(value: String, decimals: Int): String {
    val plain = BigDecimal(value.trim()).movePointLeft(decimals).stripTrailingZeros().toPlainString()
    return if (plain.contains('.')) plain else "$plain.0"
}
