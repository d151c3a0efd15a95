package app.balance

import android.content.Context
import android.content.SharedPreferences
import com.ixdarex.core.AnySigner
import com.ixdarex.core.CoinType
import com.ixdarex.core.HDWallet
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * The wallet: its settings and seed phrase (kept in the preferences under "mnemonic_phrase"), the
 * keys and addresses derived from that phrase, and the signing of transfers.
 *
 * Signing goes to the wallet library's signer (AnySigner) with a JSON signing input that holds
 * the fields of the transfer and the private key of the coin; the signer answers with the signed
 * transaction, encoded as the chain's node takes it (hex for Bitcoin and EVM, base58 for Solana),
 * or with the signature alone when the input gives a ready transaction id (Tron).
 */
class ItemCatalog(private val context: Context) {
    /** The wallet's preferences. */
    fun preferences(): SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    // The HD wallet of the stored seed phrase; fails when no wallet has been set up.
    private fun wallet(): HDWallet {
        val mnemonic = preferences().getString("mnemonic_phrase", null)?.trim()
        if (mnemonic.isNullOrEmpty()) throw IllegalStateException("No wallet")
        return HDWallet(mnemonic, "")
    }

    /**
     * The receiving address of the wallet for [coinType]; the Bitcoin payment reads the unspent
     * outputs of this address.
     */
    fun getXpub(coinType: Int): String = wallet().getAddressForCoin(coinFor(coinType))

    /**
     * A signed Bitcoin transaction (hex) paying [amount] satoshis to [toAddress] from [utxos] at
     * [feeRate] sat/vB, the change going back to the wallet's address.
     */
    fun createTransaction(toAddress: String, amount: Long, feeRate: Long, utxos: List<Utxo>, coinType: Int): String {
        val coin = coinFor(coinType)
        val wallet = wallet()
        return sign(coin, wallet, buildJsonObject {
            put("toAddress", toAddress)
            put("changeAddress", wallet.getAddressForCoin(coin))
            put("amount", amount)
            put("byteFee", feeRate)
            put("testnet", coinType == 1)
            putJsonArray("utxos") {
                for (utxo in utxos) addJsonObject {
                    put("txid", utxo.txid)
                    put("vout", utxo.vout)
                    put("value", utxo.value)
                }
            }
        })
    }

    /** A signed Solana transfer of [lamports] to [toAddress] under [blockhash], in base58. */
    fun buildTransaction(lamports: Long, toAddress: String, blockhash: String): String {
        val wallet = wallet()
        return sign(CoinType.Solana, wallet, buildJsonObject {
            put("fromAddress", wallet.getAddressForCoin(CoinType.Solana))
            put("toAddress", toAddress)
            put("lamports", lamports)
            put("recentBlockhash", blockhash)
        })
    }

    /** Signs [input] for the coin of [coinType] (EVM coin types sign as Ethereum). */
    internal fun signTransfer(coinType: Int, input: JsonObject): String = sign(coinFor(coinType), wallet(), input)

    // The wallet is derived from the phrase once per transfer and serves both its address and its key.
    private fun sign(coin: CoinType, wallet: HDWallet, input: JsonObject): String {
        val key = wallet.getKeyForCoin(coin).data()
        val full = JsonObject(input + ("privateKey" to kotlinx.serialization.json.JsonPrimitive(key.toHexString())))
        val output = AnySigner.sign(full.toString().toByteArray(Charsets.UTF_8), coin)
        val reply = Json.parseToJsonElement(String(output, Charsets.UTF_8)).jsonObject
        reply["error"]?.jsonPrimitive?.content?.let { throw Exception(it) }
        return reply["encoded"]?.jsonPrimitive?.content ?: throw Exception("Signing failed")
    }

    companion object {
        /** Name of the wallet's preferences file. */
        const val PREFERENCES = "wallet"

        /** The wallet library's coin for a coin type of the app (main and test networks alike). */
        fun coinFor(coinType: Int): CoinType = when (coinType) {
            0, 1 -> CoinType.Bitcoin
            501, 9000 -> CoinType.Solana
            195, 10000 -> CoinType.Tron
            else -> CoinType.Ethereum
        }
    }
}

/** The wallet, under the name the Bitcoin payment takes it by. */
typealias ScreenFunctions = ItemCatalog
