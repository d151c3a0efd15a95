// Stand-in for the wallet library's HDWallet (com.ixdarex.core, a native library that is not
// served). The work is done with the JDK (BIP-39 seed) and BouncyCastle (secp256k1, ed25519,
// RIPEMD-160, Keccak): BIP-32 keys for Bitcoin (m/84'/0'/0'/0/0, native segwit address),
// Ethereum (m/44'/60'/0'/0/0) and Tron (m/44'/195'/0'/0/0), SLIP-10 ed25519 for Solana
// (m/44'/501'/0'/0').
package com.ixdarex.core

import org.bouncycastle.crypto.digests.KeccakDigest
import org.bouncycastle.crypto.digests.RIPEMD160Digest
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import java.math.BigInteger
import java.security.MessageDigest
import java.text.Normalizer
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class HDWallet(mnemonic: String, passphrase: String) {
    /** A new wallet of a fresh phrase of [strength] bits of entropy (128: twelve words). */
    constructor(strength: Int) : this(newMnemonic(strength), "")

    private val phrase: String = mnemonic.trim().split(Regex("\\s+")).joinToString(" ")

    /** The wallet's seed phrase. */
    fun mnemonic(): String = phrase

    private val seed: ByteArray = run {
        val words = Normalizer.normalize(mnemonic.trim().split(Regex("\\s+")).joinToString(" "), Normalizer.Form.NFKD)
        val salt = Normalizer.normalize("mnemonic$passphrase", Normalizer.Form.NFKD)
        val spec = PBEKeySpec(words.toCharArray(), salt.toByteArray(Charsets.UTF_8), 2048, 512)
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(spec).encoded
    }

    /** The key of the coin's first receiving address. */
    fun getKeyForCoin(coin: CoinType): PrivateKey = PrivateKey(
        when (coin) {
            CoinType.Solana -> slip10Ed25519(intArrayOf(44, 501, 0, 0))
            CoinType.Bitcoin -> bip32(intArrayOf(84 or HARD, 0 or HARD, 0 or HARD, 0, 0))
            else -> bip32(intArrayOf(44 or HARD, coin.value() or HARD, 0 or HARD, 0, 0))
        }
    )

    /** The coin's first receiving address. */
    fun getAddressForCoin(coin: CoinType): String = WalletCrypto.address(coin, getKeyForCoin(coin).data())

    private fun bip32(path: IntArray): ByteArray {
        var node = hmacSha512("Bitcoin seed".toByteArray(), seed)
        var key = node.copyOfRange(0, 32)
        var chain = node.copyOfRange(32, 64)
        val n = WalletCrypto.curve.n
        for (index in path) {
            val data = if (index and HARD != 0) byteArrayOf(0) + key else WalletCrypto.publicKey(key, true)
            node = hmacSha512(chain, data + byteArrayOf((index ushr 24).toByte(), (index ushr 16).toByte(), (index ushr 8).toByte(), index.toByte()))
            key = WalletCrypto.bytes32(BigInteger(1, node.copyOfRange(0, 32)).add(BigInteger(1, key)).mod(n))
            chain = node.copyOfRange(32, 64)
        }
        return key
    }

    // SLIP-10 for ed25519: hardened steps only.
    private fun slip10Ed25519(path: IntArray): ByteArray {
        var node = hmacSha512("ed25519 seed".toByteArray(), seed)
        for (index in path) {
            val i = (index or HARD)
            val data = byteArrayOf(0) + node.copyOfRange(0, 32) + byteArrayOf((i ushr 24).toByte(), (i ushr 16).toByte(), (i ushr 8).toByte(), i.toByte())
            node = hmacSha512(node.copyOfRange(32, 64), data)
        }
        return node.copyOfRange(0, 32)
    }

    private fun hmacSha512(key: ByteArray, data: ByteArray): ByteArray =
        Mac.getInstance("HmacSHA512").apply { init(SecretKeySpec(key, "HmacSHA512")) }.doFinal(data)

    companion object {
        private const val HARD = 0x80000000.toInt()

        /** The entropy of a new wallet's phrase, in bits (twelve words). */
        @JvmStatic
        fun a(): Int = 128

        // A BIP-39 phrase of [strength] random bits and their checksum.
        private fun newMnemonic(strength: Int): String {
            val entropy = ByteArray(strength / 8).also { java.security.SecureRandom().nextBytes(it) }
            val checksumBits = strength / 32
            var bits = BigInteger(1, entropy).shiftLeft(checksumBits)
                .or(BigInteger.valueOf(((WalletCrypto.sha256(entropy)[0].toInt() and 0xff) ushr (8 - checksumBits)).toLong()))
            val words = ArrayList<String>()
            repeat((strength + checksumBits) / 11) {
                words.add(0, Bip39English.words[bits.and(BigInteger.valueOf(2047)).toInt()])
                bits = bits.shiftRight(11)
            }
            return words.joinToString(" ")
        }
    }
}

/** Key and address arithmetic shared by the wallet library's stand-ins. */
internal object WalletCrypto {
    val curve = CustomNamedCurves.getByName("secp256k1")

    fun bytes32(value: BigInteger): ByteArray {
        val raw = value.toByteArray().let { if (it.size > 32) it.copyOfRange(it.size - 32, it.size) else it }
        return ByteArray(32 - raw.size) + raw
    }

    fun publicKey(privateKey: ByteArray, compressed: Boolean): ByteArray =
        curve.g.multiply(BigInteger(1, privateKey)).normalize().getEncoded(compressed)

    fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

    fun keccak256(data: ByteArray): ByteArray = KeccakDigest(256).let { d ->
        d.update(data, 0, data.size); ByteArray(32).also { d.doFinal(it, 0) }
    }

    fun hash160(data: ByteArray): ByteArray = RIPEMD160Digest().let { d ->
        val h = sha256(data); d.update(h, 0, h.size); ByteArray(20).also { d.doFinal(it, 0) }
    }

    fun address(coin: CoinType, key: ByteArray): String = when (coin) {
        CoinType.Bitcoin -> Bech32.segwitAddress("bc", hash160(publicKey(key, true)))
        CoinType.Solana -> Base58.encode(Ed25519PrivateKeyParameters(key, 0).generatePublicKey().encoded)
        CoinType.Ethereum -> checksumAddress(ethHash(key))
        CoinType.Tron -> Base58.encodeCheck(byteArrayOf(0x41) + ethHash(key))
    }

    // The last 20 bytes of the Keccak hash of the uncompressed public key.
    private fun ethHash(key: ByteArray): ByteArray {
        val pub = publicKey(key, false)
        return keccak256(pub.copyOfRange(1, pub.size)).copyOfRange(12, 32)
    }

    // EIP-55 mixed-case address.
    private fun checksumAddress(hash: ByteArray): String {
        val hex = hash.joinToString("") { "%02x".format(it) }
        val check = keccak256(hex.toByteArray()).joinToString("") { "%02x".format(it) }
        return "0x" + hex.mapIndexed { i, c -> if (c.isLetter() && check[i].digitToInt(16) >= 8) c.uppercaseChar() else c }.joinToString("")
    }
}

internal object Base58 {
    private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    fun encode(data: ByteArray): String {
        var number = BigInteger(1, data)
        val out = StringBuilder()
        val base = BigInteger.valueOf(58)
        while (number.signum() > 0) {
            val (q, r) = number.divideAndRemainder(base)
            out.append(ALPHABET[r.toInt()]); number = q
        }
        repeat(data.takeWhile { it == 0.toByte() }.size) { out.append('1') }
        return out.reverse().toString()
    }

    fun encodeCheck(data: ByteArray): String = encode(data + WalletCrypto.sha256(WalletCrypto.sha256(data)).copyOfRange(0, 4))

    fun decode(text: String): ByteArray {
        var number = BigInteger.ZERO
        for (c in text) {
            val digit = ALPHABET.indexOf(c)
            require(digit >= 0) { "Invalid base58" }
            number = number.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit.toLong()))
        }
        val raw = if (number.signum() == 0) ByteArray(0) else number.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
        return ByteArray(text.takeWhile { it == '1' }.length) + raw
    }
}

internal object Bech32 {
    const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"

    fun polymod(values: IntArray): Int {
        val gen = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
        var chk = 1
        for (v in values) {
            val top = chk ushr 25
            chk = ((chk and 0x1ffffff) shl 5) xor v
            for (i in 0 until 5) if ((top ushr i) and 1 == 1) chk = chk xor gen[i]
        }
        return chk
    }

    fun hrpExpand(hrp: String): IntArray =
        (hrp.map { it.code ushr 5 } + 0 + hrp.map { it.code and 31 }).toIntArray()

    private fun convertBits(data: ByteArray): IntArray {
        var acc = 0; var bits = 0
        val out = ArrayList<Int>()
        for (b in data) {
            acc = (acc shl 8) or (b.toInt() and 0xff); bits += 8
            while (bits >= 5) { bits -= 5; out.add((acc ushr bits) and 31) }
        }
        if (bits > 0) out.add((acc shl (5 - bits)) and 31)
        return out.toIntArray()
    }

    /** Witness version 0 address of a 20-byte program. */
    fun segwitAddress(hrp: String, program: ByteArray): String {
        val data = intArrayOf(0) + convertBits(program)
        val mod = polymod(hrpExpand(hrp) + data + IntArray(6)) xor 1
        val checksum = IntArray(6) { (mod ushr (5 * (5 - it))) and 31 }
        return hrp + "1" + (data + checksum).joinToString("") { CHARSET[it].toString() }
    }
}
