// Stands in for the chain endpoints that the wallet calls (app/balance): the Bitcoin explorer REST
// API (mempool-style /address/{a}, /address/{a}/utxo, /address/{a}/txs, /v1/fees/recommended,
// POST /tx), EVM JSON-RPC (eth_getBalance, eth_call balanceOf, eth_gasPrice, eth_chainId,
// eth_getTransactionCount, eth_sendRawTransaction) and the EVM explorer API (txlist, tokentx),
// Solana JSON-RPC (getBalance, getLatestBlockhash, getSignaturesForAddress, getTransaction,
// sendTransaction) and the Tron API (/api/account, /wallet/createtransaction,
// /wallet/triggersmartcontract, /wallet/broadcasttransaction), and the fiat prices of coins (/prices,
// over prices that a run seeds; the code names no price host). It is one small HTTP server on the
// loopback address and an ephemeral port, over an in-memory ledger that a run or a test seeds.
//
// The app reaches it through the setting of app.balance.AppEnvironment (system property
// wallet.chain.endpoint or env WALLET_CHAIN_ENDPOINT): https://host/path?q is asked as
// {endpoint}/host/path?q, so the first path segment names the host the code meant (it picks the
// EVM chain id); the rest is matched as the real API's path. One ledger serves every network.
//
// Broadcasts of signed Bitcoin, EVM and Solana transactions are recorded and answered with a hash
// derived from their bytes (the double SHA-256 txid, the Keccak-256 hash, the first signature);
// BroadcastDecoding.kt decodes them, checks their signatures and funds and applies them to the
// ledger (bytes that don't decode as a transfer are refused). Tron transfers are built by
// the node from plain fields, so a broadcast Tron transfer signed by its owner is applied.
package chainserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64

/** One output of a Bitcoin transaction (or the output an input spends): [value] in satoshis. */
class BtcOutput(val address: String, val value: Long)

/** A past Bitcoin transaction; unconfirmed when [blockHeight] is null. */
class BtcTx(val txid: String, val inputs: List<BtcOutput>, val outputs: List<BtcOutput>, val fee: Long, val blockHeight: Long?, val blockTime: Long?)

/** A past Solana transfer of [lamports] from [from] to [to]; [failed] marks an on-chain error. */
class SolTransfer(val signature: String, val from: String, val to: String, val lamports: Long, val fee: Long, val slot: Long, val blockTime: Long, val failed: Boolean, val fromPre: Long, val toPre: Long)

/** A past EVM transfer as the explorer lists it; a token transfer when [contract] is set. */
class EvmTransfer(val hash: String, val from: String, val to: String, val value: BigInteger, val blockNumber: Long, val timeStamp: Long, val gasUsed: Long, val gasPrice: BigInteger, val contract: String?, val tokenSymbol: String?, val tokenDecimal: Int)

/** A past Tron transfer of [units] sun (or token units of [contract]) from [from] to [to]; [time] in ms. */
class TronTransfer(val txId: String, val from: String, val to: String, val contract: String?, val units: BigInteger, val block: Long, val time: Long)

/** A transaction posted to the server: [chain] is "btc", "evm", "sol" or "trx"; [raw] as sent. */
class Broadcast(val chain: String, val raw: String, val hash: String)

/**
 * The state the server answers from. Amounts are in the smallest unit of each chain (satoshi, wei,
 * lamport, sun, token units). Addresses starting with 0x are compared without case.
 */
class ChainLedger {
    private val balances = HashMap<String, BigInteger>()
    private val tokens = HashMap<Pair<String, String>, Pair<BigInteger, Int>>()
    private val symbols = HashMap<String, String>()
    private val utxos = HashMap<String, MutableList<Triple<String, Int, Long>>>()
    private val nonces = HashMap<String, Long>()
    internal val btcTxs = ArrayList<BtcTx>()
    internal val solTransfers = ArrayList<SolTransfer>()
    internal val evmTransfers = ArrayList<EvmTransfer>()
    internal val tronTransfers = ArrayList<TronTransfer>()
    internal val pendingTron = HashMap<String, Triple<String, String, Pair<String?, BigInteger>>>()
    val broadcasts = ArrayList<Broadcast>()

    /** Gas price of every EVM node, in wei. */
    var gasPriceWei: BigInteger = BigInteger.valueOf(20_000_000_000L)
    /** Fastest recommended Bitcoin fee rate, in sat/vB. */
    var feeRate: Long = 10
    /** Current Solana slot and Bitcoin block height. */
    var slot: Long = 300_000_000
    var blockHeight: Long = 850_000
    /** The blockhash that getLatestBlockhash gives (base58 of 32 bytes). */
    var blockhash: String = base58(sha256("blockhash".toByteArray()))

    private fun key(address: String) = address.trim().let { if (it.startsWith("0x") || it.startsWith("0X")) it.lowercase() else it }

    @Synchronized fun setBalance(address: String, units: Long) = setBalance(address, BigInteger.valueOf(units))
    @Synchronized fun setBalance(address: String, units: BigInteger) { balances[key(address)] = units }
    @Synchronized fun balance(address: String): BigInteger = balances[key(address)] ?: BigInteger.ZERO

    /**
     * [units] of the token at [contract] (an ERC-20 or TRC-20 contract) held by [address]; [symbol]
     * names the token in the explorers' lists.
     */
    @Synchronized fun setTokenBalance(address: String, contract: String, units: BigInteger, decimals: Int = 6, symbol: String? = null) {
        tokens[key(contract) to key(address)] = units to decimals
        if (symbol != null) symbols[key(contract)] = symbol
    }
    /** The symbol that the run seeded for the token at [contract] ("" when none). */
    @Synchronized fun tokenSymbol(contract: String): String = symbols[key(contract)] ?: ""
    @Synchronized fun tokenBalance(address: String, contract: String): BigInteger = tokens[key(contract) to key(address)]?.first ?: BigInteger.ZERO
    @Synchronized internal fun tokensOf(address: String) = tokens.filterKeys { it.second == key(address) }.map { (k, v) -> Triple(k.first, v.first, v.second) }

    /** An unspent output of [address]; its value is added to the address's balance. */
    @Synchronized fun addUtxo(address: String, txid: String, vout: Int, value: Long) {
        utxos.getOrPut(key(address)) { ArrayList() }.add(Triple(txid, vout, value))
        balances[key(address)] = balance(address) + BigInteger.valueOf(value)
    }
    @Synchronized internal fun utxosOf(address: String) = utxos[key(address)].orEmpty().toList()

    /** The Bitcoin transactions that spend from or pay [address], oldest first. */
    @Synchronized internal fun btcTxsOf(address: String) = btcTxs.filter { tx -> (tx.inputs + tx.outputs).any { it.address == address } }

    /** The owner and value of the unspent output [txid]:[vout], or null. */
    @Synchronized internal fun utxo(txid: String, vout: Int): Pair<String, Long>? = utxos.entries.firstNotNullOfOrNull { (owner, list) ->
        list.find { it.first == txid && it.second == vout }?.let { owner to it.third }
    }

    /** Spends the unspent output [txid]:[vout]: it leaves its owner's outputs and balance. */
    @Synchronized internal fun spendUtxo(txid: String, vout: Int) {
        val (owner, value) = utxo(txid, vout) ?: return
        utxos[owner]?.removeAll { it.first == txid && it.second == vout }
        balances[owner] = balance(owner) - BigInteger.valueOf(value)
    }

    @Synchronized fun setNonce(address: String, nonce: Long) { nonces[key(address)] = nonce }
    @Synchronized fun nonce(address: String): Long = nonces[key(address)] ?: 0L

    /** A past Bitcoin transaction; the history lists it, the balances stay as seeded. */
    @Synchronized fun addBitcoinTx(tx: BtcTx) { btcTxs.add(tx) }

    /** A past Solana transfer; the history lists it, the balances stay as seeded (they are the after-state). */
    @Synchronized fun addSolanaTransfer(signature: String, from: String, to: String, lamports: Long, fee: Long = 5000, blockTime: Long = System.currentTimeMillis() / 1000, failed: Boolean = false) {
        val fromPost = balance(from).toLong()
        val toPost = balance(to).toLong()
        solTransfers.add(SolTransfer(signature, from, to, lamports, fee, slot - 100 + solTransfers.size, blockTime, failed, fromPost + lamports + fee, toPost - lamports))
    }

    /** A past EVM transfer for the explorer's lists. */
    @Synchronized fun addEvmTransfer(tx: EvmTransfer) { evmTransfers.add(tx) }

    @Synchronized fun addTronTransfer(tx: TronTransfer) { tronTransfers.add(tx) }

    @Synchronized internal fun record(b: Broadcast) { broadcasts.add(b) }

    private val prices = HashMap<Pair<String, String>, Double>()

    /** The price of one [symbol] in [currency] (e.g. "BTC", "USD") that the price route gives. */
    @Synchronized fun setPrice(symbol: String, currency: String, price: Double) { prices[symbol.uppercase() to currency.uppercase()] = price }
    /** The seeded prices of [symbol], by currency. */
    @Synchronized internal fun pricesOf(symbol: String): Map<String, Double> = prices.filterKeys { it.first == symbol.uppercase() }.mapKeys { it.key.second }

    /** Moves [units] of the native coin (or of [contract]'s token) from [from] to [to]. */
    @Synchronized internal fun transfer(from: String, to: String, contract: String?, units: BigInteger) {
        if (contract == null) {
            setBalance(from, balance(from) - units)
            setBalance(to, balance(to) + units)
        } else {
            val decimals = tokens[key(contract) to key(from)]?.second ?: 6
            setTokenBalance(from, contract, tokenBalance(from, contract) - units, decimals)
            setTokenBalance(to, contract, tokenBalance(to, contract) + units, decimals)
        }
    }
}

/** The server over [ledger]; [endpoint] is the value for the app's endpoint setting. */
class ChainServer(val ledger: ChainLedger = ChainLedger()) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    val endpoint: String = "http://" + server.address.address.hostAddress + ":" + server.address.port

    /** Points the app's setting (system property) at this server. */
    fun install(): ChainServer = apply { System.setProperty("wallet.chain.endpoint", endpoint) }

    override fun close() {
        if (System.getProperty("wallet.chain.endpoint") == endpoint) System.clearProperty("wallet.chain.endpoint")
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val segments = exchange.requestURI.rawPath.trim('/').split('/')
            val host = segments.first()
            val path = "/" + segments.drop(1).joinToString("/")
            val query = parseQuery(exchange.requestURI.rawQuery)
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            route(exchange.requestMethod, host, path, query, body)
        } catch (e: Exception) {
            400 to (e.message ?: "bad request")
        }
        val bytes = reply.second.toByteArray(Charsets.UTF_8)
        val type = if (reply.second.startsWith("{") || reply.second.startsWith("[")) "application/json" else "text/plain"
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(reply.first, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(method: String, host: String, path: String, query: Map<String, String>, body: String): Pair<Int, String> {
        val address = Regex("/address/([^/]+)(/utxo|/txs)?$").find(path)
        return when {
            method == "GET" && address != null -> when (address.groupValues[2]) {
                "/utxo" -> 200 to utxoList(address.groupValues[1])
                "/txs" -> 200 to bitcoinHistory(address.groupValues[1])
                else -> 200 to bitcoinAddress(address.groupValues[1])
            }
            method == "GET" && path.endsWith("/v1/fees/recommended") -> 200 to buildJsonObject {
                val rate = ledger.feeRate
                put("fastestFee", rate); put("halfHourFee", rate); put("hourFee", rate); put("economyFee", rate); put("minimumFee", 1)
            }.toString()
            method == "POST" && path.endsWith("/tx") -> postBitcoinTx(body.trim(), path.contains("testnet"))
            method == "GET" && host == "prices" -> 200 to priceList(query["symbols"].orEmpty())
            method == "GET" && path.endsWith("/api/account") -> 200 to tronAccount(query["address"].orEmpty())
            method == "GET" && path.endsWith("/api/transaction") -> 200 to tronHistory(query["address"].orEmpty(), null)
            method == "GET" && path.endsWith("/api/token_trc20/transfers") -> 200 to tronHistory(query["relatedAddress"].orEmpty(), query["contract_address"].orEmpty())
            method == "GET" && query["module"] == "account" -> 200 to explorerList(query)
            method == "POST" && path.contains("/wallet/") -> 200 to tronWallet(path.substringAfterLast("/wallet/"), Json.parseToJsonElement(body).jsonObject)
            method == "POST" -> 200 to Json.parseToJsonElement(body).let { request ->
                if (request is JsonArray) JsonArray(request.map { rpc(host, it.jsonObject) }).toString() else rpc(host, request.jsonObject).toString()
            }
            else -> 404 to "Not found"
        }
    }

    // --- Prices: GET /prices?symbols=BTC,ETH answers {"BTC":{"USD":…,"EUR":…},…} for the seeded symbols ---

    private fun priceList(symbols: String): String = buildJsonObject {
        for (symbol in symbols.split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val quotes = ledger.pricesOf(symbol)
            if (quotes.isNotEmpty()) putJsonObject(symbol) { for ((currency, price) in quotes) put(currency, price) }
        }
    }.toString()

    // --- Bitcoin explorer REST ---

    private fun bitcoinAddress(address: String): String {
        val txs = ledger.btcTxsOf(address)
        return buildJsonObject {
            put("address", address)
            putJsonObject("chain_stats") {
                put("funded_txo_count", ledger.utxosOf(address).size)
                put("funded_txo_sum", ledger.balance(address).toLong())
                put("spent_txo_count", 0)
                put("spent_txo_sum", 0)
                put("tx_count", txs.size)
            }
            putJsonObject("mempool_stats") {
                put("funded_txo_count", 0); put("funded_txo_sum", 0); put("spent_txo_count", 0); put("spent_txo_sum", 0); put("tx_count", 0)
            }
        }.toString()
    }

    private fun utxoList(address: String): String = buildJsonArray {
        for ((txid, vout, value) in ledger.utxosOf(address)) addJsonObject {
            put("txid", txid)
            put("vout", vout)
            putJsonObject("status") { put("confirmed", true); put("block_height", ledger.blockHeight) }
            put("value", value)
        }
    }.toString()

    private fun bitcoinHistory(address: String): String = buildJsonArray {
        val txs = ledger.btcTxsOf(address)
        // Newest first, as the explorer lists them.
        for (tx in txs.asReversed()) addJsonObject {
            put("txid", tx.txid)
            putJsonArray("vin") {
                for (input in tx.inputs) addJsonObject {
                    putJsonObject("prevout") { put("scriptpubkey_address", input.address); put("value", input.value) }
                }
            }
            putJsonArray("vout") {
                for (output in tx.outputs) addJsonObject { put("scriptpubkey_address", output.address); put("value", output.value) }
            }
            put("fee", tx.fee)
            putJsonObject("status") {
                put("confirmed", tx.blockHeight != null)
                tx.blockHeight?.let { put("block_height", it) }
                tx.blockTime?.let { put("block_time", it) }
            }
        }
    }.toString()

    private fun postBitcoinTx(hex: String, testnet: Boolean): Pair<Int, String> {
        val decodeFailed = 400 to "sendrawtransaction RPC error: {\"code\":-22,\"message\":\"TX decode failed\"}"
        val bytes = hexBytes(hex) ?: return decodeFailed
        val txid = try {
            ledger.applyBitcoin(bytes, testnet) ?: return decodeFailed
        } catch (e: Refused) {
            return 400 to "sendrawtransaction RPC error: {\"code\":-26,\"message\":\"${e.message}\"}"
        }
        ledger.record(Broadcast("btc", hex, txid))
        return 200 to txid
    }

    // --- JSON-RPC: EVM and Solana ---

    private fun rpc(host: String, request: JsonObject): JsonObject {
        val params = request["params"] as? JsonArray ?: JsonArray(emptyList())
        val result: Any? = try {
            call(host, request["method"]?.jsonPrimitive?.content.orEmpty(), params)
        } catch (e: RpcError) {
            e
        }
        return buildJsonObject {
            put("jsonrpc", "2.0")
            put("id", request["id"] ?: JsonNull)
            if (result is RpcError) putJsonObject("error") { put("code", result.code); put("message", result.message) }
            else put("result", result as? JsonElement ?: JsonNull)
        }
    }

    private class RpcError(val code: Int, override val message: String) : Exception(message)

    private fun call(host: String, method: String, params: JsonArray): JsonElement? = when (method) {
        "eth_getBalance" -> quantity(ledger.balance(params.text(0)))
        "eth_call" -> {
            val call = params[0].jsonObject
            val data = call["data"]?.jsonPrimitive?.content ?: call["input"]?.jsonPrimitive?.content ?: ""
            if (!data.startsWith("0x70a08231")) JsonPrimitive("0x")
            else JsonPrimitive("0x" + ledger.tokenBalance("0x" + data.takeLast(40), call["to"]!!.jsonPrimitive.content).toString(16).padStart(64, '0'))
        }
        "eth_gasPrice" -> quantity(ledger.gasPriceWei)
        "eth_chainId" -> quantity(BigInteger.valueOf(evmChainId(host)))
        "eth_getTransactionCount" -> quantity(BigInteger.valueOf(ledger.nonce(params.text(0))))
        "eth_blockNumber" -> quantity(BigInteger.valueOf(ledger.blockHeight))
        "eth_sendRawTransaction" -> {
            val raw = params.text(0)
            val bytes = hexBytes(raw.removePrefix("0x")) ?: throw RpcError(-32000, "rlp: invalid transaction")
            val hash = "0x" + keccak(bytes).hex()
            try {
                if (!ledger.applyEvm(bytes, hash, evmChainId(host), System.currentTimeMillis() / 1000)) throw RpcError(-32000, "rlp: invalid transaction")
            } catch (e: Refused) {
                throw RpcError(-32000, e.message!!)
            }
            ledger.record(Broadcast("evm", raw, hash))
            JsonPrimitive(hash)
        }
        "getBalance" -> buildJsonObject { putJsonObject("context") { put("slot", ledger.slot) }; put("value", ledger.balance(params.text(0)).toLong()) }
        "getLatestBlockhash" -> buildJsonObject {
            putJsonObject("context") { put("slot", ledger.slot) }
            putJsonObject("value") { put("blockhash", ledger.blockhash); put("lastValidBlockHeight", ledger.blockHeight + 150) }
        }
        "getSignaturesForAddress" -> {
            val address = params.text(0)
            val limit = (params.getOrNull(1) as? JsonObject)?.get("limit")?.jsonPrimitive?.int ?: 1000
            val list = synchronized(ledger) { ledger.solTransfers.filter { it.from == address || it.to == address } }
            buildJsonArray {
                for (t in list.asReversed().take(limit)) addJsonObject {
                    put("signature", t.signature)
                    put("slot", t.slot)
                    put("blockTime", t.blockTime)
                    if (t.failed) putJsonObject("err") { put("InstructionError", "Custom") } else put("err", JsonNull)
                    put("memo", JsonNull)
                    put("confirmationStatus", "finalized")
                }
            }
        }
        "getTransaction" -> synchronized(ledger) { ledger.solTransfers.find { it.signature == params.text(0) } }?.let { t ->
            buildJsonObject {
                put("slot", t.slot)
                put("blockTime", t.blockTime)
                putJsonObject("meta") {
                    put("fee", t.fee)
                    put("err", JsonNull)
                    putJsonArray("preBalances") { add(t.fromPre); add(t.toPre); add(1) }
                    putJsonArray("postBalances") { add(t.fromPre - t.lamports - t.fee); add(t.toPre + t.lamports); add(1) }
                }
                putJsonObject("transaction") {
                    putJsonArray("signatures") { add(t.signature) }
                    putJsonObject("message") { putJsonArray("accountKeys") { add(t.from); add(t.to); add("11111111111111111111111111111111") } }
                }
            }
        }
        "sendTransaction" -> {
            val encoded = params.text(0)
            val encoding = (params.getOrNull(1) as? JsonObject)?.get("encoding")?.jsonPrimitive?.content ?: "base58"
            val bytes = try { if (encoding == "base64") Base64.getDecoder().decode(encoded) else unbase58(encoded) } catch (e: Exception) { null }
            // The wire form starts with the signature count, then the 64-byte signatures.
            if (bytes == null || bytes.size < 65 || bytes[0].toInt() < 1) throw RpcError(-32602, "failed to deserialize transaction")
            val signature = base58(bytes.copyOfRange(1, 65))
            try {
                if (!ledger.applySolana(bytes, signature)) throw RpcError(-32602, "failed to deserialize transaction")
            } catch (e: Refused) {
                throw RpcError(-32002, "Transaction simulation failed: " + e.message)
            }
            ledger.record(Broadcast("sol", encoded, signature))
            JsonPrimitive(signature)
        }
        else -> throw RpcError(-32601, "Method not found")
    }

    private fun JsonArray.text(index: Int): String = this[index].jsonPrimitive.content

    private fun quantity(value: BigInteger) = JsonPrimitive("0x" + value.toString(16))

    // The chain id of the EVM node the code named (its host), Ethereum when unknown.
    private fun evmChainId(host: String): Long = when {
        host.startsWith("eth-sepolia") -> 11155111
        host.startsWith("polygon-amoy") -> 80002
        host.startsWith("polygon") -> 137
        else -> 1
    }

    // --- EVM explorer API (module=account, action=txlist or tokentx) ---

    private fun explorerList(query: Map<String, String>): String {
        val address = query["address"].orEmpty().lowercase()
        val tokens = query["action"] == "tokentx"
        val list = synchronized(ledger) {
            ledger.evmTransfers.filter { (it.from.lowercase() == address || it.to.lowercase() == address) && (it.contract != null) == tokens }
        }
        return buildJsonObject {
            put("status", if (list.isEmpty()) "0" else "1")
            put("message", if (list.isEmpty()) "No transactions found" else "OK")
            putJsonArray("result") {
                for (t in list.asReversed()) addJsonObject {
                    put("blockNumber", t.blockNumber.toString())
                    put("timeStamp", t.timeStamp.toString())
                    put("hash", t.hash)
                    put("from", t.from)
                    put("to", t.to)
                    put("value", t.value.toString())
                    put("gas", "21000")
                    put("gasPrice", t.gasPrice.toString())
                    put("gasUsed", t.gasUsed.toString())
                    put("isError", "0")
                    put("txreceipt_status", "1")
                    put("contractAddress", t.contract ?: "")
                    put("confirmations", (ledger.blockHeight - t.blockNumber).coerceAtLeast(1).toString())
                    if (tokens) { put("tokenSymbol", t.tokenSymbol ?: ""); put("tokenDecimal", t.tokenDecimal.toString()) }
                }
            }
        }.toString()
    }

    // --- Tron API ---

    private fun tronAccount(address: String): String = buildJsonObject {
        put("address", address)
        put("balance", ledger.balance(address).toLong())
        putJsonArray("trc20token_balances") {
            for ((contract, units, decimals) in ledger.tokensOf(address)) addJsonObject {
                put("tokenId", contract)
                put("balance", units.toString())
                put("tokenDecimal", decimals)
            }
        }
    }.toString()

    // The explorer's history, newest first: TRX transfers (/api/transaction) when [contract] is
    // null, else the TRC-20 transfers of that token (/api/token_trc20/transfers).
    private fun tronHistory(address: String, contract: String?): String {
        val list = synchronized(ledger) {
            ledger.tronTransfers.filter { (it.from == address || it.to == address) && it.contract == contract }
        }.asReversed()
        return buildJsonObject {
            if (contract == null) {
                put("total", list.size)
                putJsonArray("data") {
                    for (t in list) addJsonObject {
                        put("hash", t.txId); put("block", t.block); put("timestamp", t.time)
                        put("ownerAddress", t.from); put("toAddress", t.to); put("contractType", 1)
                        put("confirmed", true); put("contractRet", "SUCCESS"); put("amount", t.units.toString())
                        putJsonObject("cost") { put("fee", 0) }
                    }
                }
            } else {
                put("total", list.size)
                putJsonArray("token_transfers") {
                    for (t in list) addJsonObject {
                        put("transaction_id", t.txId); put("block_ts", t.time); put("block", t.block)
                        put("from_address", t.from); put("to_address", t.to); put("quant", t.units.toString())
                        put("confirmed", true); put("finalResult", "SUCCESS")
                        putJsonObject("tokenInfo") { put("tokenAbbr", ledger.tokenSymbol(contract)); put("tokenDecimal", ledger.tokensOf(t.to).firstOrNull { it.first == contract }?.third ?: 6) }
                    }
                }
            }
        }.toString()
    }

    // The node builds a transfer from its fields (the id is the hash of those fields), and a
    // broadcast of a built transaction with a signature applies it.
    private fun tronWallet(action: String, body: JsonObject): String = when (action) {
        "createtransaction", "triggersmartcontract" -> {
            val owner = body["owner_address"]!!.jsonPrimitive.content
            val token = action == "triggersmartcontract"
            val contract = if (token) body["contract_address"]!!.jsonPrimitive.content else null
            val to: String
            val units: BigInteger
            if (token) {
                val parameter = body["parameter"]!!.jsonPrimitive.content
                to = tronAddress(hexBytes(parameter.substring(24, 64))!!)
                units = BigInteger(parameter.substring(64, 128), 16)
            } else {
                to = body["to_address"]!!.jsonPrimitive.content
                units = BigInteger.valueOf(body["amount"]!!.jsonPrimitive.long)
            }
            val have = if (contract == null) ledger.balance(owner) else ledger.tokenBalance(owner, contract)
            if (have < units) buildJsonObject { put("Error", "balance is not sufficient") }.toString()
            else {
                val raw = buildJsonObject { put("owner_address", owner); put("to_address", to); put("amount", units.toString()); contract?.let { put("contract_address", it) }; put("nonce", synchronized(ledger) { ledger.broadcasts.size + ledger.pendingTron.size }) }
                val txId = sha256(raw.toString().toByteArray()).hex()
                synchronized(ledger) { ledger.pendingTron[txId] = Triple(owner, to, contract to units) }
                val transaction = buildJsonObject { put("visible", true); put("txID", txId); put("raw_data", raw); put("raw_data_hex", raw.toString().toByteArray().hex()) }
                if (token) buildJsonObject { putJsonObject("result") { put("result", true) }; put("transaction", transaction) }.toString() else transaction.toString()
            }
        }
        "broadcasttransaction" -> {
            val txId = body["txID"]?.jsonPrimitive?.content.orEmpty()
            val signature = (body["signature"] as? JsonArray)?.firstOrNull()?.jsonPrimitive?.content
            val pending = synchronized(ledger) {
                ledger.pendingTron[txId]?.takeIf { signature != null && tronSigner(txId, signature) == it.first }?.also { ledger.pendingTron.remove(txId) }
            }
            if (pending == null) buildJsonObject { put("result", false); put("code", "SIGERROR"); put("message", "Validate signature error: unknown or unsigned transaction") }.toString()
            else {
                ledger.transfer(pending.first, pending.second, pending.third.first, pending.third.second)
                ledger.addTronTransfer(TronTransfer(txId, pending.first, pending.second, pending.third.first, pending.third.second, ledger.blockHeight, System.currentTimeMillis()))
                ledger.record(Broadcast("trx", body.toString(), txId))
                buildJsonObject { put("result", true); put("txid", txId) }.toString()
            }
        }
        else -> buildJsonObject { put("Error", "unknown action $action") }.toString()
    }

    companion object {
        /** Starts a server over an empty ledger and prints the value for the endpoint setting. */
        @JvmStatic fun main(args: Array<String>) {
            val server = ChainServer()
            println("wallet.chain.endpoint=" + server.endpoint)
        }
    }
}

private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
    val parts = it.split('=', limit = 2)
    URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
}

private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

private fun hexBytes(hex: String): ByteArray? {
    if (hex.isEmpty() || hex.length % 2 != 0 || hex.any { Character.digit(it, 16) < 0 }) return null
    return ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}

private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

/** [bytes] in base58 (Solana keys and signatures, Tron addresses). */
fun base58(bytes: ByteArray): String {
    var number = BigInteger(1, bytes)
    val out = StringBuilder()
    val base = BigInteger.valueOf(58)
    while (number.signum() > 0) {
        val (q, r) = number.divideAndRemainder(base)
        out.append(ALPHABET[r.toInt()])
        number = q
    }
    repeat(bytes.takeWhile { it == 0.toByte() }.size) { out.append('1') }
    return out.reverse().toString()
}

private fun unbase58(text: String): ByteArray {
    var number = BigInteger.ZERO
    for (c in text) {
        val digit = ALPHABET.indexOf(c)
        require(digit >= 0) { "not base58" }
        number = number.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit.toLong()))
    }
    val raw = number.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
    return ByteArray(text.takeWhile { it == '1' }.length) + raw
}

// A Tron address (base58check of 0x41 and the 20-byte hash).
private fun tronAddress(hash20: ByteArray): String = base58Check(byteArrayOf(0x41) + hash20)
