package app.chain

import app.balance.AppEnvironment
import app.balance.formatTokenUnits
import io.ktor.client.HttpClient

/**
 * The Tron endpoints of one network: the node's RPC at [rpcUrl] and the explorer API at [baseUrl]
 * (which answers `/api/account`), with the shared HTTP client. The same class is imported as
 * app.tron.ChainContext and tron.ChainContext.
 */
class ChainContext(val rpcUrl: String, val baseUrl: String) {
    /** The HTTP client the Tron calls go through. */
    val appConfig: HttpClient get() = AppEnvironment.client

    /** Decimals of the native coin: 1 TRX is 1,000,000 sun. */
    val decimals: Int = 6

    /** [value] in the smallest unit as a decimal amount with [decimals] places. */
    fun formatUnits(value: String, decimals: Int): String = formatTokenUnits(value, decimals)
}
