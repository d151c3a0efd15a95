package app.balance

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.takeFrom

/**
 * One Bitcoin explorer REST API reached at [baseUrl] (e.g. "https://mempool.space/api"), and the
 * HTTP client that every chain call of the wallet shares.
 *
 * The base URLs named in the code are public hosts. A run or a test points all of them at one
 * other endpoint (a stand-in of the chain APIs on this machine) through the setting
 * [ENDPOINT_PROPERTY] (system property) or [ENDPOINT_ENV] (environment variable): a request for
 * `https://host/path?query` then goes to `{endpoint}/host/path?query`.
 */
class AppEnvironment(val baseUrl: String) {
    /** Unspent outputs of [address]; empty on any error. */
    suspend fun fetchUtxos(address: String): List<Utxo> = AddressUtxoFetcher(this, address).fetch()

    /** Fastest recommended fee rate in sat/vB (10 when missing, 15 on error). */
    suspend fun fetchFeeRate(): Long = fetchFeeRate(this)

    /** Posts the signed transaction hex to `{baseUrl}/tx`; the hash, or a text starting with "Error: ". */
    suspend fun broadcastTransaction(txHex: String): String = SubmitTransactionCoroutine(this, txHex).run()

    companion object {
        /** System property naming the endpoint that stands in for every chain host. */
        const val ENDPOINT_PROPERTY = "wallet.chain.endpoint"

        /** Environment variable read when the system property is not set. */
        const val ENDPOINT_ENV = "WALLET_CHAIN_ENDPOINT"

        /** The endpoint that stands in for the chain hosts, or null to reach the hosts named. */
        fun endpoint(): String? =
            (System.getProperty(ENDPOINT_PROPERTY) ?: System.getenv(ENDPOINT_ENV))?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

        /** [url] as it is reached under the current setting. */
        fun resolve(url: String): String {
            val target = endpoint() ?: return url
            val parsed = io.ktor.http.Url(url)
            val query = parsed.encodedQuery
            return "$target/${parsed.host}${parsed.encodedPath}" + (if (query.isEmpty()) "" else "?$query")
        }

        // Reroutes each request before it is sent, so every caller of the client follows the setting.
        private val EndpointRouting = createClientPlugin("ChainEndpointRouting") {
            onRequest { request, _ ->
                if (endpoint() != null) {
                    val original = request.url.buildString()
                    request.url.takeFrom(resolve(original))
                }
            }
        }

        /** The shared client; requests answer with their body whatever the status. */
        val client: HttpClient by lazy {
            HttpClient(OkHttp) {
                expectSuccess = false
                install(EndpointRouting)
            }
        }

        /** The same shared client, under the name the fetchers use. */
        val config: HttpClient get() = client
    }
}

/** Fastest recommended fee rate of the Bitcoin API [api], in sat/vB. */
suspend fun fetchFeeRate(api: AppEnvironment): Long = FeeRateFetcher(api).fetch()
