package app.balance

import app.chain.ChainContext
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Sends [amount] (decimal text, comma or point) on Tron to [destination]: TRX when
 * [contractAddress] is a placeholder, else the TRC-20 token at [contractAddress] with [decimals].
 * The wallet's balance is fetched first from the explorer of [context] and a transfer above it is
 * refused; the node of [context] then builds the transaction, the wallet signs its id, and the
 * node broadcasts it. The transaction id, or a text starting with "Error: ".
 */
suspend fun TronBalanceFetch(
    repository: ItemCatalog,
    coinType: Int,
    contractAddress: String?,
    context: ChainContext,
    amount: String,
    decimals: Int,
    destination: String
): String? {
    return try {
        val from = repository.getXpub(coinType)
        val isToken = !FeeEstimator.isPlaceholderAddress(contractAddress)
        val value = BigDecimal(amount.replace(",", ".").trim())
        if (value.signum() <= 0) throw Exception("Invalid amount")
        val balance = if (isToken) {
            Trc20BalanceQuery(context, from, contractAddress!!.trim()).query()
        } else {
            TrxBalanceQuery(context, from).query()
        }
        if (BigDecimal(balance) < value) throw Exception("Insufficient balance ($balance)")

        val built = if (isToken) {
            val units = value.movePointRight(decimals).toBigIntegerExact()
            // transfer(address,uint256): the 20-byte recipient without its 0x41 prefix, then the
            // amount, each as a 32-byte word.
            val recipient = base58CheckDecode(destination).copyOfRange(1, 21).toHexString()
            val reply = post(context, "/wallet/triggersmartcontract", buildJsonObject {
                put("owner_address", from)
                put("contract_address", contractAddress!!.trim())
                put("function_selector", "transfer(address,uint256)")
                put("parameter", recipient.padStart(64, '0') + units.toString(16).padStart(64, '0'))
                // At most 30 TRX of energy, the fee the estimate gives for a token transfer.
                put("fee_limit", 30_000_000)
                put("visible", true)
            })
            reply["transaction"]?.jsonObject ?: throw Exception(reply["result"]?.toString() ?: "No transaction")
        } else {
            val sun = value.movePointRight(context.decimals).toBigIntegerExact()
            post(context, "/wallet/createtransaction", buildJsonObject {
                put("owner_address", from)
                put("to_address", destination)
                put("amount", sun.toLong())
                put("visible", true)
            })
        }
        val txId = built["txID"]?.jsonPrimitive?.content ?: throw Exception(built["Error"]?.jsonPrimitive?.content ?: "No transaction")
        val signature = repository.signTransfer(coinType, buildJsonObject { put("txID", txId) })
        val signed = JsonObject(built + ("signature" to kotlinx.serialization.json.buildJsonArray { add(signature) }))
        val result = post(context, "/wallet/broadcasttransaction", signed)
        if (result["result"]?.jsonPrimitive?.boolean == true) txId
        else "Error: " + (result["message"]?.jsonPrimitive?.content ?: result["code"]?.jsonPrimitive?.content ?: "Broadcast failed")
    } catch (e: Exception) {
        "Error: ${e.message}"
    }
}

// Posts [body] to the node's HTTP API at [path] and returns the reply object.
private suspend fun post(context: ChainContext, path: String, body: JsonObject): JsonObject {
    val text = context.appConfig.post(context.rpcUrl.trimEnd('/') + path) {
        contentType(ContentType.Application.Json)
        setBody(body.toString())
    }.bodyAsText(Charsets.UTF_8)
    return Json.parseToJsonElement(text).jsonObject
}

private const val BASE58_ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

// A base58check address (25 bytes: version, 20-byte hash, 4-byte checksum) as its bytes.
private fun base58CheckDecode(text: String): ByteArray {
    var number = BigInteger.ZERO
    for (c in text.trim()) {
        val digit = BASE58_ALPHABET.indexOf(c)
        if (digit < 0) throw Exception("Invalid address")
        number = number.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit.toLong()))
    }
    val raw = number.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
    val zeros = text.takeWhile { it == '1' }.length
    val bytes = ByteArray(zeros) + raw
    if (bytes.size != 25) throw Exception("Invalid address")
    val check = java.security.MessageDigest.getInstance("SHA-256").let { it.digest(it.digest(bytes.copyOfRange(0, 21))) }
    if (!check.copyOfRange(0, 4).contentEquals(bytes.copyOfRange(21, 25))) throw Exception("Invalid address")
    return bytes
}
