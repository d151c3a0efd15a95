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

    /** The name of the network of [coinType], as the asset sheet's header shows it. */
    fun getNetworkName(coinType: Int): String = when (coinType) {
        0 -> "Bitcoin"; 1 -> "Bitcoin Testnet"; 60 -> "Ethereum"; 11155111 -> "Sepolia"; 137 -> "Polygon"; 80002 -> "Amoy"
        501 -> "Solana"; 9000 -> "Solana Devnet"; 195 -> "Tron"; 10000 -> "Tron Nile"; else -> "EVM"
    }

    /** The HD wallet of the stored seed phrase, or null when no wallet has been set up. */
    fun getWallet(): HDWallet? =
        preferences().getString("mnemonic_phrase", null)?.trim()?.takeIf { it.isNotEmpty() }?.let { HDWallet(it, "") }

    /**
     * Keeps [seed] as the wallet's phrase when it is a valid BIP-39 phrase (words of any case and
     * spacing); answers whether it was taken.
     */
    fun importSeed(seed: String): Boolean {
        val phrase = seed.trim().lowercase().split(Regex("\\s+")).joinToString(" ")
        if (!com.ixdarex.core.Mnemonic.isValid(phrase)) return false
        preferences().edit().putString("mnemonic_phrase", phrase).commit()
        return true
    }

    /** Keeps [phrase], a phrase the wallet made, as the wallet's phrase. */
    fun saveMnemonic(phrase: String) {
        preferences().edit().putString("mnemonic_phrase", phrase).commit()
    }

    /** Keeps [phrase] as the wallet's phrase; null removes it. */
    fun setMnemonic(phrase: String?) {
        if (phrase == null) preferences().edit().remove("mnemonic_phrase").commit() else saveMnemonic(phrase)
    }

    /** [preferences], as the explorer settings' step writes them (app.wallet.WalletSettings). */
    fun prefs(): SharedPreferences = preferences()

    /** The phrase that the setup keeps for now ([setMnemonic]); null drops it (a setup step left). */
    fun setCurrent(phrase: String?) = setMnemonic(phrase)

    /** Keeps [secret], typed twice the same, as the wallet's PIN (app.security.SecretStore). */
    fun save(secret: String) = setAddress(secret)

    /** Whether a PIN is set ("pin_hash" in the preferences). */
    fun hasPin(): Boolean = preferences().contains("pin_hash")

    /** Whether the settings' developer mode is on ("dev_mode" in the preferences). */
    fun isDevModeEnabled(): Boolean = preferences().getBoolean("dev_mode", false)

    /** Turns the settings' developer mode on or off. */
    fun setDevModeEnabled(enabled: Boolean) = preferences().edit().putBoolean("dev_mode", enabled).apply()

    /** Removes the wallet from the device: its seed phrase, its PIN and the PIN's lockout. */
    fun deleteWallet() {
        preferences().edit().remove("mnemonic_phrase").remove("pin_hash").remove("pin_failures").remove("pin_locked_until").apply()
    }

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

    /** [assets] with the balances the chains now give for the wallet's addresses. */
    suspend fun fetchBalances(assets: List<CryptoAsset>): List<CryptoAsset> = fetchBalances(this, assets)

    /** Stores the fiat currency ("USD" or "EUR") the wallet shows amounts in. */
    fun setCurrency(currency: String) = preferences().edit().putString("currency", currency).apply()

    /** [setCurrency], under the name the dashboard's currency toggle calls. */
    fun updateCurrency(currency: String) = setCurrency(currency)

    private var pendingEdit: SharedPreferences.Editor? = null

    /** Sets a new PIN (its SHA-256 hash is kept); it is written by [commit]. */
    fun setPin(pin: String) {
        val edit = pendingEdit ?: preferences().edit().also { pendingEdit = it }
        edit.putString("pin_hash", pinHash(pin)).putInt("pin_failures", 0).remove("pin_locked_until")
    }

    /** Writes the pending changes at once. */
    fun commit() {
        pendingEdit?.commit()
        pendingEdit = null
    }

    /** Sets the PIN to [pin] at once, or removes it when [pin] is null (the settings' PIN switch). */
    fun setAddress(pin: String?) {
        if (pin == null) preferences().edit().remove("pin_hash").putInt("pin_failures", 0).remove("pin_locked_until").apply()
        else { setPin(pin); commit() }
    }

    /**
     * Whether [pin] is the wallet's PIN. It is refused while a lockout runs; [MAX_PIN_FAILURES]
     * wrong PINs in a row start a lockout of [PIN_LOCKOUT_MS].
     */
    fun validate(pin: String): Boolean {
        if (remainingLockTime() > 0L) return false
        val prefs = preferences()
        if (prefs.getString("pin_hash", null) == pinHash(pin)) {
            prefs.edit().putInt("pin_failures", 0).apply()
            return true
        }
        val failures = prefs.getInt("pin_failures", 0) + 1
        if (failures >= MAX_PIN_FAILURES) {
            prefs.edit().putInt("pin_failures", 0).putLong("pin_locked_until", System.currentTimeMillis() + PIN_LOCKOUT_MS).apply()
        } else {
            prefs.edit().putInt("pin_failures", failures).apply()
        }
        return false
    }

    /** Drops a lockout whose time has passed. */
    fun clearError() {
        val prefs = preferences()
        if (prefs.contains("pin_locked_until") && remainingLockTime() == 0L) prefs.edit().remove("pin_locked_until").apply()
    }

    /** The lockout that wrong PINs started, as the milliseconds left (0 when none). */
    fun currentError(): Long = remainingLockTime()

    /** Milliseconds left until the PIN is taken again (0 when no lockout runs). */
    fun remainingLockTime(): Long = (preferences().getLong("pin_locked_until", 0L) - System.currentTimeMillis()).coerceAtLeast(0L)

    /**
     * The explorer's address page for the network of [coinType], with "{address}" where the
     * address goes: the one set for the network ("explorer_addr_<coinType>"), else the network's own.
     */
    fun lookup(coinType: Int): String = preferences().getString("explorer_addr_$coinType", null)?.takeIf { it.isNotBlank() }
        ?: ADDRESS_PAGES[coinType] ?: ADDRESS_PAGES.getValue(137)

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

        /** The explorers' address pages of each network, by coin type (other coin types are EVM: Polygon). */
        private val ADDRESS_PAGES = mapOf(
            0 to "https://mempool.space/address/{address}", 1 to "https://mempool.space/testnet/address/{address}",
            60 to "https://etherscan.io/address/{address}", 11155111 to "https://sepolia.etherscan.io/address/{address}",
            137 to "https://polygonscan.com/address/{address}", 80002 to "https://amoy.polygonscan.com/address/{address}",
            501 to "https://solscan.io/account/{address}", 9000 to "https://solscan.io/account/{address}?cluster=devnet",
            195 to "https://tronscan.org/#/address/{address}", 10000 to "https://nile.tronscan.org/#/address/{address}",
        )

        /** Wrong PINs in a row that start a lockout, and its length. */
        const val MAX_PIN_FAILURES = 5
        const val PIN_LOCKOUT_MS = 30_000L

        /** [bytes] as lower-case hex. */
        @JvmStatic
        fun encode(bytes: ByteArray): String = bytes.toHexString()

        private fun pinHash(pin: String): String =
            java.security.MessageDigest.getInstance("SHA-256").digest(pin.toByteArray(Charsets.UTF_8)).toHexString()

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

/** The wallet ([ItemCatalog]), as the wallet settings' forms (app.chat.ui.ModalContentLambda4) name it. */
typealias T_2 = ItemCatalog
