package chain

import app.balance.AppEnvironment
import app.balance.Transaction
import app.balance.formatTokenUnits
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.math.BigInteger

/**
 * Fetches the transaction history of [address] on the EVM chain [chainId] from the Etherscan-style
 * explorer API at [etherscanApiUrl] (the v2 API, one endpoint for all chains, picked by `chainid`).
 *
 * Native transfers come from `module=account&action=txlist`; when [contractAddress] is set, the
 * transfers of that token come from `action=tokentx`. Newest first. "No transactions found" gives
 * an empty list; any other failure throws, so the caller can keep what it shows.
 */
suspend fun EtherscanFetcher(
    contractAddress: String?,
    etherscanApiUrl: String,
    address: String,
    chainId: Int
): List<Transaction> {
    val action = if (contractAddress == null) "txlist" else "tokentx"
    val query = StringBuilder("chainid=$chainId&module=account&action=$action")
    if (contractAddress != null) query.append("&contractaddress=").append(contractAddress.encodeURLParameter())
    query.append("&address=").append(address.encodeURLParameter())
    query.append("&page=1&offset=50&sort=desc&apikey=").append(ETHERSCAN_API_KEY.replace("\"", "").trim())

    val response = AppEnvironment.config.get {
        url("$etherscanApiUrl?$query")
        method = HttpMethod.Get
    }.bodyAsText(Charsets.UTF_8)

    val body = Json.parseToJsonElement(response).jsonObject
    val result = body["result"]
    if (result !is JsonArray) {
        val message = body["message"]?.jsonPrimitive?.content.orEmpty()
        // The explorer answers status "0" both for an empty history and for errors; only the first
        // is a result.
        if (message.startsWith("No transactions found")) return emptyList()
        throw IllegalStateException("Explorer error: $message ${result?.jsonPrimitive?.content.orEmpty()}".trim())
    }

    val native = nativeSymbol(chainId)
    return result.map { item ->
        val tx = item.jsonObject
        val decimals = if (contractAddress == null) 18 else tx.text("tokenDecimal")?.toIntOrNull() ?: 18
        val symbol = if (contractAddress == null) native else tx.text("tokenSymbol")?.takeIf { it.isNotEmpty() } ?: ""
        // The fee is what the sender paid in the chain's coin: gas used times gas price, in wei.
        val gasUsed = tx.text("gasUsed")?.toBigIntegerOrNull()
        val gasPrice = tx.text("gasPrice")?.toBigIntegerOrNull()
        val fee = if (gasUsed != null && gasPrice != null) formatTokenUnits(gasUsed.multiply(gasPrice).toString(), 18) else null
        Transaction(
            time = tx.text("timeStamp")?.toLongOrNull() ?: 0L,
            block = tx.text("blockNumber")?.toLongOrNull(),
            hash = tx.text("hash") ?: "",
            from = tx.text("from") ?: "",
            to = tx.text("to") ?: "",
            amount = formatTokenUnits(tx.text("value")?.toBigIntegerOrNull()?.toString() ?: BigInteger.ZERO.toString(), decimals),
            currency = symbol,
            fee = fee,
            isError = tx.text("isError") == "1"
        )
    }
}

/** The explorer API key; the placeholder is sent as it is when none is configured. */
private const val ETHERSCAN_API_KEY = "YOUR_ETHERSCAN_API_KEY"

// The coin of each EVM chain the wallet knows: Polygon and its test network pay in POL, the others in ETH.
private fun nativeSymbol(chainId: Int): String = when (chainId) {
    137, 80002 -> "POL"
    else -> "ETH"
}

private fun JsonObject.text(key: String): String? = this[key]?.jsonPrimitive?.content
