// Stands in for the wallet's native library (the JNI code behind com.ixdarex.core, which is not
// served): the members that the Java binding declares native — the mnemonic check
// (Mnemonic.isValid), the signer (AnySigner.sign and plan) and address handles (AnyAddress) —
// done for real on the JVM with BouncyCastle (secp256k1 ECDSA with RFC 6979 nonces and low S,
// ed25519, Keccak-256, RIPEMD-160) and the BIP-39 English wordlist of Bip39English.kt.
//
// The signer takes and gives JSON (UTF-8 bytes) in place of the library's binary messages: the
// input holds the transfer's fields and "privateKey" (hex); the output is {"encoded": ...} with
// the signed transaction as the chain's node takes it, or {"error": ...}.
//   Bitcoin, native segwit P2WPKH (BIP-143): toAddress, changeAddress, amount (satoshis),
//     byteFee (sat/vB), testnet, utxos [{txid, vout, value}] of the key's own address; the
//     largest outputs are spent first, the change goes to changeAddress unless it is dust.
//     encoded = the transaction in hex. The plan gives the same choice without signing.
//   Ethereum, legacy transaction with the chain id (EIP-155): chainId, nonce, gasPrice, gasLimit,
//     amount (wei), all decimal, toAddress, data (hex); encoded = 0x and the hex of the RLP.
//   Solana, one system transfer: fromAddress, toAddress, lamports, recentBlockhash (base58);
//     encoded = the wire transaction in base58.
//   Tron: txID (hex of the transaction id that the node built); encoded = the 65-byte signature
//     r|s|v over that id, in hex.
package com.ixdarex.core

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.ECDSASigner
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.bouncycastle.crypto.signers.HMacDSAKCalculator
import org.bouncycastle.math.ec.ECAlgorithms
import org.bouncycastle.math.ec.ECPoint
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.text.Normalizer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object WalletNative {
    // --- Mnemonic ---

    /**
     * Whether [mnemonic] is a BIP-39 English phrase: 12, 15, 18, 21 or 24 words of the list whose
     * last bits are the checksum (the first bits of the SHA-256 of the entropy).
     */
    @JvmStatic
    fun isValidMnemonic(mnemonic: String?): Boolean {
        val words = Normalizer.normalize(mnemonic ?: return false, Normalizer.Form.NFKD).trim().split(Regex("\\s+"))
        if (words.size !in setOf(12, 15, 18, 21, 24)) return false
        var bits = BigInteger.ZERO
        for (word in words) {
            val index = Bip39English.indexOf(word)
            if (index < 0) return false
            bits = bits.shiftLeft(11).or(BigInteger.valueOf(index.toLong()))
        }
        val checksumBits = words.size * 11 / 33
        val entropyBits = words.size * 11 - checksumBits
        val entropy = fixed(bits.shiftRight(checksumBits), entropyBits / 8)
        val checksum = bits.and(BigInteger.ONE.shiftLeft(checksumBits).subtract(BigInteger.ONE)).toInt()
        val expected = (WalletCrypto.sha256(entropy)[0].toInt() and 0xff) ushr (8 - checksumBits)
        return checksum == expected
    }

    // --- Signer ---

    /** Signs the JSON signing input [input] for [coin]; the JSON output (see the file header). */
    @JvmStatic
    fun sign(input: ByteArray, coin: CoinType): ByteArray = answer {
        val fields = Json.parseToJsonElement(String(input, Charsets.UTF_8)).jsonObject
        val key = hex(fields.text("privateKey"))
        require(key.size == 32) { "Invalid private key" }
        when (coin) {
            CoinType.Bitcoin -> buildJsonObject {
                val tx = bitcoin(fields, key, sign = true)
                put("encoded", tx.hex!!)
                put("transactionId", tx.txid!!)
                put("fee", tx.fee)
            }
            CoinType.Ethereum -> buildJsonObject { put("encoded", ethereum(fields, key)) }
            CoinType.Solana -> buildJsonObject { put("encoded", solana(fields, key)) }
            CoinType.Tron -> buildJsonObject {
                val id = hex(fields.text("txID"))
                require(id.size == 32) { "Invalid transaction id" }
                val (r, s, recId) = Secp256k1.sign(id, key)
                put("encoded", (fixed(r, 32) + fixed(s, 32) + byteArrayOf((recId + 27).toByte())).toHex())
            }
        }
    }

    /**
     * The plan of a transfer without signing: for Bitcoin the chosen outputs, the fee, the change
     * and the amount sent; the other coins have no plan.
     */
    @JvmStatic
    fun plan(input: ByteArray, coin: CoinType): ByteArray = answer {
        val fields = Json.parseToJsonElement(String(input, Charsets.UTF_8)).jsonObject
        require(coin == CoinType.Bitcoin) { "No plan for $coin" }
        val key = fields["privateKey"]?.let { hex(it.jsonPrimitive.content) }
        val tx = bitcoin(fields, key, sign = false)
        buildJsonObject {
            put("amount", tx.amount)
            put("availableAmount", tx.inputs.sumOf { it.value })
            put("fee", tx.fee)
            put("change", tx.change)
            putJsonArray("utxos") {
                for (u in tx.inputs) addJsonObject { put("txid", u.txid); put("vout", u.vout); put("value", u.value) }
            }
        }
    }

    private inline fun answer(block: () -> JsonObject): ByteArray {
        val reply = try {
            block()
        } catch (e: Exception) {
            buildJsonObject { put("error", e.message ?: e.toString()) }
        }
        return reply.toString().toByteArray(Charsets.UTF_8)
    }

    // --- Bitcoin ---

    private class Coin(val txid: String, val vout: Int, val value: Long)

    private class BitcoinTx(val inputs: List<Coin>, val amount: Long, val fee: Long, val change: Long, val hex: String?, val txid: String?)

    private const val DUST = 546L

    private fun bitcoin(fields: JsonObject, key: ByteArray?, sign: Boolean): BitcoinTx {
        val testnet = fields["testnet"]?.jsonPrimitive?.booleanOrNull ?: false
        val amount = fields.text("amount").toLong()
        val byteFee = fields.text("byteFee").toLong()
        require(amount > 0) { "Invalid amount" }
        val toScript = BitcoinScript.forAddress(fields.text("toAddress"), testnet)
        val changeScript = fields["changeAddress"]?.jsonPrimitive?.content?.let { BitcoinScript.forAddress(it, testnet) }
            ?: key?.let { BitcoinScript.p2wpkh(WalletCrypto.hash160(WalletCrypto.publicKey(it, true))) }
            ?: throw IllegalArgumentException("No change address")
        require(amount >= DUST) { "Amount below the dust limit" }
        val coins = fields["utxos"]?.jsonArray.orEmpty().map {
            val o = it.jsonObject
            Coin(o.text("txid"), o.text("vout").toInt(), o.text("value").toLong())
        }.sortedByDescending { it.value }
        // Largest outputs first, until the amount and the fee of the transaction without change are covered.
        val chosen = ArrayList<Coin>()
        var total = 0L
        for (c in coins) {
            if (total >= amount + vsize(chosen.size, listOf(toScript)) * byteFee && chosen.isNotEmpty()) break
            chosen.add(c); total += c.value
        }
        val feeWithoutChange = vsize(chosen.size, listOf(toScript)) * byteFee
        if (chosen.isEmpty() || total < amount + feeWithoutChange) throw IllegalArgumentException("Insufficient funds")
        val feeWithChange = vsize(chosen.size, listOf(toScript, changeScript)) * byteFee
        val change = total - amount - feeWithChange
        val outputs = if (change >= DUST) listOf(toScript to amount, changeScript to change) else listOf(toScript to amount)
        val fee = total - outputs.sumOf { it.second }
        if (!sign) return BitcoinTx(chosen, amount, fee, if (change >= DUST) change else 0, null, null)

        val pub = WalletCrypto.publicKey(key!!, true)
        val pkh = WalletCrypto.hash160(pub)
        val witnesses = chosen.indices.map { i ->
            val digest = bip143Digest(chosen, outputs, i, pkh)
            val (r, s, _) = Secp256k1.sign(digest, key)
            listOf(DERSequence(arrayOf(ASN1Integer(r), ASN1Integer(s))).encoded + byteArrayOf(1), pub)
        }
        val full = serialize(chosen, outputs, witnesses)
        val stripped = serialize(chosen, outputs, null)
        val txid = WalletCrypto.sha256(WalletCrypto.sha256(stripped)).reversedArray().toHex()
        return BitcoinTx(chosen, amount, fee, if (change >= DUST) change else 0, full.toHex(), txid)
    }

    // Virtual size of a P2WPKH-spending transaction with [inputs] inputs and these output scripts,
    // counting 72-byte signatures.
    private fun vsize(inputs: Int, scripts: List<ByteArray>): Long {
        val base = 4 + varInt(inputs.toLong()).size + inputs * 41 + varInt(scripts.size.toLong()).size +
            scripts.sumOf { 8 + varInt(it.size.toLong()).size + it.size } + 4
        val witness = 2 + inputs * (1 + 1 + 72 + 1 + 33)
        return ((base * 4L + witness) + 3) / 4
    }

    // BIP-143 signature hash (SIGHASH_ALL) of input [index], spending a P2WPKH output of [pkh].
    private fun bip143Digest(inputs: List<Coin>, outputs: List<Pair<ByteArray, Long>>, index: Int, pkh: ByteArray): ByteArray {
        fun dsha(b: ByteArray) = WalletCrypto.sha256(WalletCrypto.sha256(b))
        val prevouts = ByteArrayOutputStream().apply { for (c in inputs) write(outpoint(c)) }.toByteArray()
        val sequences = ByteArrayOutputStream().apply { repeat(inputs.size) { write(le(0xffffffffL, 4)) } }.toByteArray()
        val outs = ByteArrayOutputStream().apply { for ((script, value) in outputs) write(le(value, 8) + varInt(script.size.toLong()) + script) }.toByteArray()
        val scriptCode = byteArrayOf(0x19, 0x76, 0xa9.toByte(), 0x14) + pkh + byteArrayOf(0x88.toByte(), 0xac.toByte())
        val c = inputs[index]
        return dsha(le(2, 4) + dsha(prevouts) + dsha(sequences) + outpoint(c) + scriptCode + le(c.value, 8) +
            le(0xffffffffL, 4) + dsha(outs) + le(0, 4) + le(1, 4))
    }

    private fun outpoint(c: Coin): ByteArray = hex(c.txid).reversedArray() + le(c.vout.toLong(), 4)

    private fun serialize(inputs: List<Coin>, outputs: List<Pair<ByteArray, Long>>, witnesses: List<List<ByteArray>>?): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(le(2, 4))
        if (witnesses != null) out.write(byteArrayOf(0, 1))
        out.write(varInt(inputs.size.toLong()))
        for (c in inputs) { out.write(outpoint(c)); out.write(0); out.write(le(0xffffffffL, 4)) }
        out.write(varInt(outputs.size.toLong()))
        for ((script, value) in outputs) { out.write(le(value, 8)); out.write(varInt(script.size.toLong())); out.write(script) }
        witnesses?.forEach { items ->
            out.write(varInt(items.size.toLong()))
            for (item in items) { out.write(varInt(item.size.toLong())); out.write(item) }
        }
        out.write(le(0, 4))
        return out.toByteArray()
    }

    // --- Ethereum ---

    private fun ethereum(fields: JsonObject, key: ByteArray): String {
        val chainId = BigInteger(fields.text("chainId"))
        val nonce = BigInteger(fields.text("nonce"))
        val gasPrice = BigInteger(fields.text("gasPrice"))
        val gasLimit = BigInteger(fields.text("gasLimit"))
        val value = BigInteger(fields.text("amount"))
        val to = hex(fields.text("toAddress"))
        require(to.size == 20) { "Invalid address" }
        val data = fields["data"]?.jsonPrimitive?.content?.let { hex(it) } ?: ByteArray(0)
        val head = listOf(Rlp.number(nonce), Rlp.number(gasPrice), Rlp.number(gasLimit), Rlp.bytes(to), Rlp.number(value), Rlp.bytes(data))
        val digest = WalletCrypto.keccak256(Rlp.list(head + listOf(Rlp.number(chainId), Rlp.number(BigInteger.ZERO), Rlp.number(BigInteger.ZERO))))
        val (r, s, recId) = Secp256k1.sign(digest, key)
        val v = chainId.multiply(BigInteger.TWO).add(BigInteger.valueOf(35L + recId))
        return "0x" + Rlp.list(head + listOf(Rlp.number(v), Rlp.number(r), Rlp.number(s))).toHex()
    }

    // --- Solana ---

    private fun solana(fields: JsonObject, key: ByteArray): String {
        val secret = Ed25519PrivateKeyParameters(key, 0)
        val from = secret.generatePublicKey().encoded
        fields["fromAddress"]?.jsonPrimitive?.content?.let {
            require(Base58.decode(it).contentEquals(from)) { "The key does not match the sender" }
        }
        val to = Base58.decode(fields.text("toAddress"))
        require(to.size == 32) { "Invalid address" }
        val blockhash = Base58.decode(fields.text("recentBlockhash"))
        require(blockhash.size == 32) { "Invalid blockhash" }
        val lamports = fields.text("lamports").toLong()
        require(lamports > 0) { "Invalid amount" }
        val system = ByteArray(32)
        val keys = if (to.contentEquals(from)) listOf(from, system) else listOf(from, to, system)
        val message = ByteArrayOutputStream().apply {
            // One signer (the payer), no read-only signer, the system program read-only.
            write(byteArrayOf(1, 0, 1))
            write(shortVec(keys.size)); keys.forEach { write(it) }
            write(blockhash)
            write(shortVec(1))
            write(keys.size - 1)
            write(shortVec(2)); write(0); write(if (keys.size == 2) 0 else 1)
            // SystemInstruction::Transfer (2) and the lamports, little-endian.
            val data = le(2, 4) + le(lamports, 8)
            write(shortVec(data.size)); write(data)
        }.toByteArray()
        val signature = Ed25519Signer().run { init(true, secret); update(message, 0, message.size); generateSignature() }
        return Base58.encode(shortVec(1) + signature + message)
    }

    // --- Addresses ---

    private val handles = ConcurrentHashMap<Long, ByteArray>()
    private val nextHandle = AtomicLong(1)

    /**
     * A handle of [address] on [coin] when it is valid (its payload bytes kept under it), else 0:
     * Bitcoin segwit (bech32/bech32m) and base58check addresses, EVM hex addresses (mixed case
     * must pass the EIP-55 check), Solana 32-byte keys and Tron base58check addresses.
     */
    @JvmStatic
    fun createAddress(address: String?, coin: CoinType?): Long {
        val data = try {
            addressData(address!!.trim(), coin!!)
        } catch (e: Exception) {
            null
        } ?: return 0L
        val handle = nextHandle.getAndIncrement()
        handles[handle] = data
        return handle
    }

    /** The payload bytes of the address under [handle]: program, hash, key or 0x41 and hash. */
    @JvmStatic
    fun addressBytes(handle: Long): ByteArray = handles[handle]?.copyOf() ?: throw IllegalStateException("Deleted address")

    /** Frees the address under [handle]. */
    @JvmStatic
    fun deleteAddress(handle: Long) {
        handles.remove(handle)
    }

    private fun addressData(address: String, coin: CoinType): ByteArray? = when (coin) {
        CoinType.Bitcoin -> BitcoinScript.payload(address)
        CoinType.Ethereum -> {
            val digits = address.removePrefix("0x")
            if (!address.startsWith("0x") || digits.length != 40 || digits.any { Character.digit(it, 16) < 0 }) null
            else if (digits != digits.lowercase() && digits != digits.uppercase()) {
                val check = WalletCrypto.keccak256(digits.lowercase().toByteArray()).toHex()
                if (digits.indices.all { i -> !digits[i].isLetter() || (check[i].digitToInt(16) >= 8) == digits[i].isUpperCase() }) hex(digits) else null
            } else hex(digits)
        }
        CoinType.Solana -> Base58.decode(address).takeIf { it.size == 32 }
        CoinType.Tron -> base58Check(address)?.takeIf { it.size == 21 && it[0] == 0x41.toByte() }
    }

    // --- Helpers ---

    private fun JsonObject.text(name: String): String =
        (this[name] as? JsonPrimitive)?.content ?: throw IllegalArgumentException("Missing $name")

    internal fun hex(text: String): ByteArray {
        val digits = text.trim().removePrefix("0x")
        require(digits.length % 2 == 0 && digits.all { Character.digit(it, 16) >= 0 }) { "Invalid hex" }
        return ByteArray(digits.length / 2) { digits.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

    private fun fixed(value: BigInteger, size: Int): ByteArray {
        val raw = value.toByteArray().let { if (it.size > size) it.copyOfRange(it.size - size, it.size) else it }
        return ByteArray(size - raw.size) + raw
    }

    private fun le(value: Long, size: Int): ByteArray = ByteArray(size) { (value ushr (8 * it)).toByte() }

    private fun varInt(n: Long): ByteArray = when {
        n < 0xfd -> byteArrayOf(n.toByte())
        n <= 0xffff -> byteArrayOf(0xfd.toByte()) + le(n, 2)
        n <= 0xffffffffL -> byteArrayOf(0xfe.toByte()) + le(n, 4)
        else -> byteArrayOf(0xff.toByte()) + le(n, 8)
    }

    // Solana's compact length: 7 bits a byte, low bits first.
    private fun shortVec(n: Int): ByteArray {
        val out = ByteArrayOutputStream()
        var rest = n
        while (true) {
            val low = rest and 0x7f
            rest = rest ushr 7
            if (rest == 0) { out.write(low); break }
            out.write(low or 0x80)
        }
        return out.toByteArray()
    }

    internal fun base58Check(text: String): ByteArray? {
        val bytes = try { Base58.decode(text) } catch (e: Exception) { return null }
        if (bytes.size < 5) return null
        val payload = bytes.copyOfRange(0, bytes.size - 4)
        val check = WalletCrypto.sha256(WalletCrypto.sha256(payload)).copyOfRange(0, 4)
        return if (check.contentEquals(bytes.copyOfRange(bytes.size - 4, bytes.size))) payload else null
    }
}

/** secp256k1 ECDSA: deterministic nonces (RFC 6979), low S, and the recovery id of each signature. */
internal object Secp256k1 {
    private val params = WalletCrypto.curve
    private val domain = ECDomainParameters(params.curve, params.g, params.n, params.h)

    /** r, s and the recovery id of the signature of the 32-byte [digest] by [key]. */
    fun sign(digest: ByteArray, key: ByteArray): Triple<BigInteger, BigInteger, Int> {
        val signer = ECDSASigner(HMacDSAKCalculator(SHA256Digest()))
        signer.init(true, ECPrivateKeyParameters(BigInteger(1, key), domain))
        val (r, s0) = signer.generateSignature(digest)
        val s = if (s0 > params.n.shiftRight(1)) params.n.subtract(s0) else s0
        val pub = params.g.multiply(BigInteger(1, key)).normalize()
        val recId = (0..3).firstOrNull { recover(digest, r, s, it) == pub } ?: throw IllegalStateException("No recovery id")
        return Triple(r, s, recId)
    }

    /** The public key that signed [digest] with (r, s) and [recId], or null. */
    fun recover(digest: ByteArray, r: BigInteger, s: BigInteger, recId: Int): ECPoint? {
        val n = params.n
        val x = r.add(BigInteger.valueOf((recId / 2).toLong()).multiply(n))
        if (x >= params.curve.field.characteristic) return null
        val big = WalletCrypto.bytes32(x)
        val point = try { params.curve.decodePoint(byteArrayOf((2 + (recId and 1)).toByte()) + big) } catch (e: Exception) { return null }
        if (!point.multiply(n).isInfinity) return null
        val rInv = r.modInverse(n)
        val e = BigInteger(1, digest)
        return ECAlgorithms.sumOfTwoMultiplies(params.g, e.negate().multiply(rInv).mod(n), point, s.multiply(rInv).mod(n)).normalize()
    }
}

/** Output scripts of Bitcoin addresses. */
internal object BitcoinScript {
    fun p2wpkh(hash: ByteArray): ByteArray = byteArrayOf(0, 0x14) + hash

    /** The output script that pays [address]: segwit v0/v1, P2PKH or P2SH, of the network asked for. */
    fun forAddress(address: String, testnet: Boolean): ByteArray {
        val text = address.trim()
        segwit(text)?.let { (hrp, version, program) ->
            require(hrp == if (testnet) "tb" else "bc") { "Address of another network" }
            return byteArrayOf((if (version == 0) 0 else 0x50 + version).toByte(), program.size.toByte()) + program
        }
        val payload = WalletNative.base58Check(text)?.takeIf { it.size == 21 } ?: throw IllegalArgumentException("Invalid address")
        val (pkh, sh) = if (testnet) 0x6f to 0xc4 else 0x00 to 0x05
        val hash = payload.copyOfRange(1, 21)
        return when (payload[0].toInt() and 0xff) {
            pkh -> byteArrayOf(0x76, 0xa9.toByte(), 0x14) + hash + byteArrayOf(0x88.toByte(), 0xac.toByte())
            sh -> byteArrayOf(0xa9.toByte(), 0x14) + hash + byteArrayOf(0x87.toByte())
            else -> throw IllegalArgumentException("Address of another network")
        }
    }

    /** The witness program or the hash of a valid address of either network, else null. */
    fun payload(address: String): ByteArray? = segwit(address)?.third
        ?: WalletNative.base58Check(address)?.takeIf { it.size == 21 && (it[0].toInt() and 0xff) in setOf(0x00, 0x05, 0x6f, 0xc4) }?.copyOfRange(1, 21)

    // hrp, witness version and program of a bech32 (v0) or bech32m (v1+) address whose checksum holds.
    private fun segwit(address: String): Triple<String, Int, ByteArray>? {
        if (address != address.lowercase() && address != address.uppercase()) return null
        val text = address.lowercase()
        val sep = text.lastIndexOf('1')
        if (sep < 1 || text.length - sep < 8) return null
        val hrp = text.substring(0, sep)
        val values = text.substring(sep + 1).map { Bech32.CHARSET.indexOf(it).also { v -> if (v < 0) return null } }
        val check = Bech32.polymod(Bech32.hrpExpand(hrp) + values.toIntArray())
        val version = values[0]
        if (check != (if (version == 0) 1 else 0x2bc830a3)) return null
        var acc = 0
        var bits = 0
        val program = ByteArrayOutputStream()
        for (v in values.subList(1, values.size - 6)) {
            acc = (acc shl 5) or v; bits += 5
            if (bits >= 8) { bits -= 8; program.write((acc ushr bits) and 0xff) }
        }
        if (bits >= 5 || (acc and ((1 shl bits) - 1)) != 0) return null
        val bytes = program.toByteArray()
        if (version > 16 || bytes.size !in 2..40 || (version == 0 && bytes.size != 20 && bytes.size != 32)) return null
        return Triple(hrp, version, bytes)
    }
}

/** Recursive length prefix encoding (Ethereum). */
internal object Rlp {
    fun bytes(item: ByteArray): ByteArray =
        if (item.size == 1 && item[0] >= 0) item else header(0x80, item.size) + item

    /** An integer with no leading zero bytes (zero is the empty string). */
    fun number(value: BigInteger): ByteArray =
        bytes(if (value.signum() == 0) ByteArray(0) else value.toByteArray().dropWhile { it == 0.toByte() }.toByteArray())

    fun list(encodedItems: List<ByteArray>): ByteArray {
        val payload = encodedItems.fold(ByteArray(0)) { acc, b -> acc + b }
        return header(0xc0, payload.size) + payload
    }

    private fun header(offset: Int, length: Int): ByteArray {
        if (length < 56) return byteArrayOf((offset + length).toByte())
        val size = BigInteger.valueOf(length.toLong()).toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
        return byteArrayOf((offset + 55 + size.size).toByte()) + size
    }
}
