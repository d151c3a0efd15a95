package app.balance

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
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
        val payload = buildJsonObject {
            put("jsonrpc", "2.0")
            put("id", 1)
            put("method", method)
            put("params", params)
        }
        val body = AppEnvironment.client.post(rpcUrl) {
            contentType(ContentType.Application.Json)
            setBody(payload.toString())
        }.bodyAsText(Charsets.UTF_8)
        val result = Json.parseToJsonElement(body).jsonObject["result"]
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
