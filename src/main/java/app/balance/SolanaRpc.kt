package app.balance

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * JSON-RPC client of one Solana node at [rpcUrl].
 */
class SolanaRpc(val rpcUrl: String) {
    /**
     * Calls [method] with [params] and returns the reply's `result`; null when the node answers
     * with an error instead.
     */
    suspend fun call(method: String, params: JsonArray): JsonElement? =
        jsonRpcResult(rpcUrl, method, params).takeUnless { it is JsonNull }
}

/** Posts one JSON-RPC 2.0 call of [method] with [params] to [rpcUrl]; the reply's `result`. */
internal suspend fun jsonRpcResult(rpcUrl: String, method: String, params: JsonArray): JsonElement? {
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
    return Json.parseToJsonElement(body).jsonObject["result"]
}
