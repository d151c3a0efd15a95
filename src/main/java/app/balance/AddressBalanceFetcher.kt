package app.balance

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Each instance is bound to one address; every call to fetch issues a fresh request and keeps no
 * cached result.
 */
class AddressBalanceFetcher(
    private val api: AppEnvironment,
    private val address: String
) {
    /**
     * Fetches the current balance of [address].
     *
     * Uses `GET /address/{address}` which returns `chain_stats` and
     * `mempool_stats`, each containing `funded_txo_sum` (total received)
     * and `spent_txo_sum` (total spent). The balance is computed as:
     * `(mempool.funded_txo_sum - mempool.spent_txo_sum) + (chain.funded_txo_sum - chain.spent_txo_sum)`
     *
     * @see AppEnvironment
     * @return Balance in BTC without trailing zeros (e.g., "0.0523"), or "0.0000" if it is not positive or on error.
     */
    suspend fun fetch(): String = try {
        val config = AppEnvironment.config
        val rawJson = config.get {
            url("${api.baseUrl}/address/$address")
            method = HttpMethod.Get
        }.bodyAsText(Charsets.UTF_8)

        // Missing stats objects or fields count as zero, so a response without them yields
        // "0.0000" rather than failing.
        val json = Json.parseToJsonElement(rawJson).jsonObject
        val chainStats = json["chain_stats"]?.jsonObject
        val chainFunded = chainStats?.get("funded_txo_sum")?.jsonPrimitive?.long ?: 0L
        val chainSpent = chainStats?.get("spent_txo_sum")?.jsonPrimitive?.long ?: 0L
        val mempoolStats = json["mempool_stats"]?.jsonObject
        val mempoolFunded = mempoolStats?.get("funded_txo_sum")?.jsonPrimitive?.long ?: 0L
        val mempoolSpent = mempoolStats?.get("spent_txo_sum")?.jsonPrimitive?.long ?: 0L
        val totalBalance = (mempoolFunded - mempoolSpent) + (chainFunded - chainSpent)
        // Satoshis to BTC at eight decimals, then trailing zeros and a bare point are stripped:
        // 5230000 gives "0.0523", 100000000 gives "1". Only the non-positive path keeps four
        // decimals.
        if (totalBalance <= 0) "0.0000" else BigDecimal(totalBalance).divide(BigDecimal(100_000_000), 8, RoundingMode.HALF_UP).toPlainString().trimEnd('0').removeSuffix(".")
    } catch (ex: Exception) {
        "0.0000"
    }
}
