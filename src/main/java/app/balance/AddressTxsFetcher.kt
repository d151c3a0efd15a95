/*
 * Turns each entry of the JSON array from the address transactions endpoint into one Transaction,
 * in a single pass. For every entry, the inputs and outputs are split into sums that belong to
 * address and the first other address seen, and those sums then decide the direction, the net
 * amount and the counterparty. Any exception thrown by the request or the parsing gives an empty
 * list.
 */
package app.balance

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Fetches, parses, and retrieves recent transaction history for a Bitcoin address.
 *
 * Uses the `GET /address/{address}/txs` endpoint to fetch basic transaction
 * data, then parses each transaction to extract sender/receiver addresses, amounts,
 * and fees. Filters out:
 * - Dust-sized incoming transactions (< 1,000 satoshis) unless it is a spend.
 *
 * @see AppEnvironment
 * @return List of [Transaction] objects in the order returned by the API, or an empty list on error.
 */
class AddressTxsFetcher(
    private val api: AppEnvironment,
    private val address: String
) {
    suspend fun fetch(): List<Transaction> = try {
        val config = AppEnvironment.config
        val response = config.get {
            url("${api.baseUrl}/address/$address/txs")
            method = HttpMethod.Get
        }.bodyAsText(Charsets.UTF_8)

        if (response.isBlank()) return emptyList()

        val array = Json.parseToJsonElement(response).jsonArray
        val transactions = mutableListOf<Transaction>()
        for (item in array) {
            val tx = item.jsonObject
            val txid = tx["txid"]?.jsonPrimitive?.content ?: ""
            val status = tx["status"]?.jsonObject
            // Without a block_time, the entry is stamped with the current Unix time in seconds, so
            // it shows the time of the fetch rather than a block time.
            val time = status?.get("block_time")?.jsonPrimitive?.long ?: (System.currentTimeMillis() / 1000)
            // block stays null when status has no block_height, while time still gets a value from
            // the fallback above.
            val block = status?.get("block_height")?.jsonPrimitive?.long
            var inputSum = 0L
            var outputSum = 0L
            var sender = ""
            var receiver = ""
            // Inputs spent from address add to inputSum; otherwise only the first non-null foreign
            // input address is kept as sender, and later ones are ignored.
            tx["vin"]?.jsonArray?.forEach { input ->
                val prev = input.jsonObject["prevout"]?.jsonObject
                val inputAddress = prev?.get("scriptpubkey_address")?.jsonPrimitive?.content
                val inputValue = prev?.get("value")?.jsonPrimitive?.long ?: 0L
                if (inputAddress == address) {
                    inputSum += inputValue
                } else if (sender.isEmpty() && inputAddress != null) {
                    sender = inputAddress
                }
            }
            // Outputs paid back to address add to outputSum; only the first non-null foreign
            // output address becomes receiver.
            tx["vout"]?.jsonArray?.forEach { output ->
                val out = output.jsonObject
                val outputAddress = out["scriptpubkey_address"]?.jsonPrimitive?.content
                val outputValue = out["value"]?.jsonPrimitive?.long ?: 0L
                if (outputAddress == address) {
                    outputSum += outputValue
                } else if (receiver.isEmpty() && outputAddress != null) {
                    receiver = outputAddress
                }
            }
            val fee = tx["fee"]?.jsonPrimitive?.long ?: 0L
            // Keeps all eight decimals: a 1,500 sat fee becomes "0.00001500".
            val feeBTC = BigDecimal(fee).divide(BigDecimal(100_000_000), 8, RoundingMode.HALF_UP).toPlainString()
            // An entry is outgoing only when more left address than came back to it; equal sums,
            // including 0 and 0, count as incoming.
            val hasSender = inputSum > outputSum
            // Outgoing example: 50,000 sat in, 20,000 change, 1,000 fee gives 29,000 sat sent;
            // incoming keeps only outputSum, e.g. 5,000.
            var netAmount = if (hasSender) {
                inputSum - outputSum - fee
            } else {
                outputSum
            }
            // Incoming amounts under 1,000 sat are dropped, so a 546 sat output never appears;
            // outgoing entries are never filtered.
            if (!hasSender && netAmount < 1000) continue
            val amountBTC = BigDecimal(netAmount).divide(BigDecimal(100_000_000), 8, RoundingMode.HALF_UP).toPlainString()
            // Outgoing entries go from address to the first foreign output, and incoming entries
            // go from the first foreign input to address.
            val from = if (hasSender) address else sender
            val to = if (hasSender) receiver else address
            transactions.add(Transaction(time, block = block, hash = txid, from = from, to = to, amount = amountBTC, currency = "BTC", fee = feeBTC))
        }
        transactions
    } catch (ignore: Exception) {
        emptyList()
    }
}
