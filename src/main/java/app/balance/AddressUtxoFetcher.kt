/*
 * Lists the unspent outputs of an address by parsing the JSON array from the utxo endpoint into
 * Utxo(value, txid, vout) records, in the order the API returns them. A network error, a body that
 * is not an array or a malformed number gives an empty list rather than a partial one.
 */
package app.balance

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class AddressUtxoFetcher(
    private val api: AppEnvironment,
    private val address: String
) {
    suspend fun fetch(): List<Utxo> = try {
        val config = AppEnvironment.config
        val json = config.get {
            url("${api.baseUrl}/address/$address/utxo")
            method = HttpMethod.Get
        }.bodyAsText(Charsets.UTF_8)

        val entries = Json.parseToJsonElement(json).jsonArray
        val utxoList = mutableListOf<Utxo>()
        for (entry in entries) {
            val obj = entry.jsonObject
            // Entries missing any of the fields are skipped; malformed values fail the whole fetch.
            val txid = obj["txid"]?.jsonPrimitive?.content ?: continue
            val vout = obj["vout"]?.jsonPrimitive?.int ?: continue
            val value = obj["value"]?.jsonPrimitive?.long ?: continue
            // value stays in satoshis as a Long, unlike the BTC strings built from the same value
            // fields in the transactions fetcher.
            utxoList.add(Utxo(value, txid, vout))
        }
        utxoList
    } catch (ignore: Exception) {
        emptyList()
    }
}
