/*
 * Turns a Tron explorer's JSON answer into the wallet's Transaction list, choosing the TRX or the
 * TRC-20 endpoint by whether a contract is given. One GET goes through the chain context's HTTP
 * client, and the body is parsed once. Each entry is then mapped field by field, with defaults for
 * absent keys. Amounts and fees pass through the context's unit formatter, and times are cut from
 * milliseconds to seconds.
 */
package chain

import app.balance.Transaction
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import tron.ChainContext

/**
 * Fetches the transaction history of [walletAddress] from the Tron explorer API of
 * [chainContext] (its baseUrl, e.g. "https://apilist.tronscanapi.com"). Newest first.
 *
 * TRX transfers come from `GET /api/transaction?address=`, of which only plain transfers
 * (contractType 1) are kept; when [contractAddress] is set, the TRC-20 transfers of that token come
 * from `GET /api/token_trc20/transfers?relatedAddress=&contract_address=`. Any failure throws.
 */
suspend fun TronTransactionsFetcher(
    contractAddress: String?,
    chainContext: ChainContext,
    walletAddress: String
): List<Transaction> {
    val address = walletAddress.encodeURLParameter()
    // Both queries ask only for the newest 50 entries, with sort=-timestamp, limit=50 and start=0.
    // No later page is requested.
    val path = if (contractAddress == null) {
        "/api/transaction?sort=-timestamp&count=true&limit=50&start=0&address=$address"
    } else {
        "/api/token_trc20/transfers?sort=-timestamp&limit=50&start=0&relatedAddress=$address&contract_address=${contractAddress.encodeURLParameter()}"
    }
    val response = chainContext.appConfig.get {
        // trimEnd prevents a double slash: a baseUrl of "host/" gives "host/api/...".
        url(chainContext.baseUrl.trimEnd('/') + path)
        method = HttpMethod.Get
    }.bodyAsText(Charsets.UTF_8)
    // A body that is not valid JSON, or not a JSON object, throws here.
    val body = Json.parseToJsonElement(response).jsonObject

    if (contractAddress == null) {
        // A missing data key gives an empty list, but a data value that is not an array throws. An
        // entry without contractType counts as type 1 and is kept.
        val data = body["data"]?.jsonArray ?: return emptyList()
        return data.map { it.jsonObject }
            .filter { (it["contractType"]?.jsonPrimitive?.intOrNull ?: 1) == 1 }
            .map { tx ->
                val confirmed = tx["confirmed"]?.jsonPrimitive?.booleanOrNull ?: true
                // The fee is nested under cost. If either key is absent, fee stays null.
                val fee = tx["cost"]?.jsonObject?.get("fee")?.jsonPrimitive?.content
                // timestamp 1234567 becomes time 1234. block is kept only when confirmed, and a
                // missing confirmed counts as true. Any contractRet other than SUCCESS marks an
                // error, and a missing one counts as success.
                Transaction(
                    // The explorer gives milliseconds; the history keeps seconds.
                    time = (tx.text("timestamp")?.toLongOrNull() ?: 0L) / 1000,
                    block = if (confirmed) tx.text("block")?.toLongOrNull() else null,
                    hash = tx.text("hash") ?: "",
                    from = tx.text("ownerAddress") ?: "",
                    to = tx.text("toAddress") ?: "",
                    amount = chainContext.formatUnits(tx.text("amount") ?: "0", chainContext.decimals),
                    currency = "TRX",
                    fee = fee?.let { chainContext.formatUnits(it, chainContext.decimals) },
                    isError = (tx.text("contractRet") ?: "SUCCESS") != "SUCCESS"
                )
            }
    }

    val transfers = body["token_transfers"]?.jsonArray ?: return emptyList()
    return transfers.map { it.jsonObject }.map { tx ->
        val info = tx["tokenInfo"]?.jsonObject
        // A token's own tokenDecimal wins over the context's decimals. A token reporting 6 passes
        // 6 to formatUnits.
        val decimals = info?.get("tokenDecimal")?.jsonPrimitive?.intOrNull ?: chainContext.decimals
        val confirmed = tx["confirmed"]?.jsonPrimitive?.booleanOrNull ?: true
        // fee is not passed, so the Transaction takes its default. currency is tokenAbbr, or empty
        // when tokenInfo or tokenAbbr is missing.
        Transaction(
            time = (tx.text("block_ts")?.toLongOrNull() ?: 0L) / 1000,
            block = if (confirmed) tx.text("block")?.toLongOrNull() else null,
            hash = tx.text("transaction_id") ?: "",
            from = tx.text("from_address") ?: "",
            to = tx.text("to_address") ?: "",
            amount = chainContext.formatUnits(tx.text("quant") ?: "0", decimals),
            currency = info?.text("tokenAbbr") ?: "",
            isError = (tx.text("finalResult") ?: "SUCCESS") != "SUCCESS"
        )
    }
}

/**
 * Returns null for an absent key. A JSON null yields "null", which the toLongOrNull calls turn
 * into null. An object or array under the key throws.
 */
private fun JsonObject.text(key: String): String? = this[key]?.jsonPrimitive?.content
