package app.balance

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Fetches recommended Bitcoin fee rates.
 *
 * Uses `GET /v1/fees/recommended` to retrieve the fastest recommended fee
 * rate (in satoshis per virtual byte).
 *
 * @see AppEnvironment
 * @return Fastest fee rate in sat/vB, 10 if it is missing, or 15 on error.
 */
class FeeRateFetcher(
    private val api: AppEnvironment
) {
    /**
     * Fetches the current fastest recommended fee rate.
     * @return Fee rate in satoshis per virtual byte (sat/vB).
     */
    suspend fun fetch(): Long = try {
        // Any failure, network or parse, returns 15 rather than the 10 used when the field is
        // absent, so callers cannot tell an error from a valid rate of 15.
        val body = AppEnvironment.config.get {
            url("${api.baseUrl}/v1/fees/recommended")
            method = HttpMethod.Get
        }.bodyAsText(Charsets.UTF_8)
        val root = Json.parseToJsonElement(body).jsonObject
        // The value must be an integer; a fractional fastestFee fails parsing and falls through to
        // the error path.
        root["fastestFee"]?.jsonPrimitive?.long ?: 10L
    } catch (ignore: Exception) {
        15L
    }
}
