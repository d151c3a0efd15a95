package app.price

import app.balance.AppEnvironment
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.ConcurrentHashMap

/**
 * The fiat prices of the wallet's coins (USD and EUR), as last fetched.
 *
 * The code names no price host: the prices come from the price route (`{endpoint}/prices?symbols=`)
 * of the endpoint that the chain setting of [AppEnvironment] names. Without that setting no price
 * is known, and a missing price counts as zero.
 */
object PriceService {
    private val prices = ConcurrentHashMap<String, Map<String, Double>>()

    /** Fetches the prices of [symbols] and keeps those that come back; errors keep the old ones. */
    suspend fun fetchPrices(symbols: List<String>) {
        if (AppEnvironment.endpoint() == null) return
        val wanted = symbols.map { it.trim().uppercase() }.filter { it.isNotEmpty() }.distinct()
        if (wanted.isEmpty()) return
        try {
            // The shared client sends https://host/path as {endpoint}/host/path, so the route's
            // host is named "prices".
            val body = AppEnvironment.client.get("https://prices/?symbols=" + wanted.joinToString(",")).bodyAsText(Charsets.UTF_8)
            val root = Json.parseToJsonElement(body).jsonObject
            for ((symbol, quotes) in root) {
                prices[symbol.uppercase()] = quotes.jsonObject.mapNotNull { (currency, price) ->
                    price.jsonPrimitive.doubleOrNull?.let { currency.uppercase() to it }
                }.toMap()
            }
        } catch (e: Exception) {
            // A failed fetch leaves the known prices as they were
        }
    }

    /** The value of [amount] [symbol] in [currency]; 0 when no price is known. */
    fun fiatValue(symbol: String, amount: Double, currency: String): Double =
        (prices[symbol.trim().uppercase()]?.get(currency.trim().uppercase()) ?: 0.0) * amount

    /** [fiatValue], under the name the rate loaders call it by. */
    fun convert(symbol: String, amount: Double, currency: String): Double = fiatValue(symbol, amount, currency)

    /** [fiatValue], under the name the send screen calls it by. */
    fun toFiat(symbol: String, amount: Double, currency: String): Double = fiatValue(symbol, amount, currency)

    /** [fetchPrices], under the name the payment bubble's rate loader calls it by. */
    suspend fun loadRates(symbols: List<String>) = fetchPrices(symbols)

    /** [fetchPrices], under the name the send form's amount updaters call it by. */
    suspend fun fetch(symbols: List<String>) = fetchPrices(symbols)
}
