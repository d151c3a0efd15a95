// Part of the stand-in of the chain endpoints (ChainServer.kt): what the nodes do with a broadcast
// signed transaction. Each chain's wire form is decoded, its signatures are checked as the chain
// checks them (Bitcoin P2WPKH inputs by BIP-143, an EVM sender recovered from its EIP-155
// signature, Solana ed25519 signatures over the message, a Tron signature over the transaction
// id), and the transfer is applied to the ledger, so later balance and history calls show it.
// A transaction that decodes but fails a check is refused with the node's kind of error; bytes
// that don't decode as a transfer this ledger knows are refused as the node refuses them.
package chainserver

import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.crypto.digests.KeccakDigest
import org.bouncycastle.crypto.digests.RIPEMD160Digest
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.ECDSASigner
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.bouncycastle.math.ec.ECAlgorithms
import org.bouncycastle.math.ec.ECPoint
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.MessageDigest

/** A broadcast that the node refuses, with its message. */
internal class Refused(message: String) : Exception(message)

// --- Bitcoin ---

private class TxIn(val txid: String, val vout: Int, val sequence: Long, val witness: List<ByteArray>)
private class TxOut(val value: Long, val script: ByteArray)
/** [legacy] is the transaction without its segwit marker and witness data, what its id hashes. */
private class BitcoinTx(val version: Long, val inputs: List<TxIn>, val outputs: List<TxOut>, val lockTime: Long, val legacy: ByteArray)

private fun decodeBitcoin(bytes: ByteArray): BitcoinTx? = try {
    val r = Reader(bytes)
    val version = r.le(4)
    val segwit = r.peek(0) == 0 && r.peek(1) == 1
    if (segwit) r.bytes(2)
    val bodyStart = r.position()
    val raw = (0 until r.varInt()).map { Triple(r.bytes(32).reversedArray().hex(), r.le(4).toInt(), r.bytes(r.varInt())) to r.le(4) }
    val outputs = (0 until r.varInt()).map { TxOut(r.le(8), r.bytes(r.varInt())) }
    val bodyEnd = r.position()
    val witnesses = raw.map { if (segwit) (0 until r.varInt()).map { r.bytes(r.varInt()) } else emptyList() }
    val lockTime = r.le(4)
    val legacy = bytes.copyOfRange(0, 4) + bytes.copyOfRange(bodyStart, bodyEnd) + bytes.copyOfRange(bytes.size - 4, bytes.size)
    if (!r.atEnd()) null
    else BitcoinTx(version, raw.mapIndexed { i, (p, seq) -> TxIn(p.first, p.second, seq, witnesses[i]) }, outputs, lockTime, legacy)
} catch (e: Exception) {
    null
}

/**
 * Applies the signed Bitcoin transaction [bytes]: its inputs must be unspent outputs of the
 * ledger, each signed for its P2WPKH owner; they are spent, the outputs go to the addresses they
 * pay, and the history lists it as unconfirmed. Answers its id, the double SHA-256 of the
 * transaction without its witness data; null when the bytes don't decode, or the transaction
 * has no inputs or outputs, which leaves the ledger as it was.
 */
internal fun ChainLedger.applyBitcoin(bytes: ByteArray, testnet: Boolean): String? = synchronized(this) {
    val tx = decodeBitcoin(bytes)?.takeIf { it.inputs.isNotEmpty() && it.outputs.isNotEmpty() } ?: return null
    val txid = dsha(tx.legacy).reversedArray().hex()
    val hrp = if (testnet) "tb" else "bc"
    val spent = tx.inputs.map { utxo(it.txid, it.vout) ?: throw Refused("bad-txns-inputs-missingorspent") }
    val inSum = spent.sumOf { it.second }
    val outSum = tx.outputs.sumOf { it.value }
    if (outSum > inSum) throw Refused("bad-txns-in-belowout")
    for ((i, input) in tx.inputs.withIndex()) {
        val (owner, value) = spent[i]
        if (input.witness.size != 2 || input.witness[1].size != 33) throw Refused("mandatory-script-verify-flag-failed (Witness program was passed an empty witness)")
        val pkh = hash160(input.witness[1])
        if (segwitAddress(hrp, 0, pkh) != owner) throw Refused("mandatory-script-verify-flag-failed (Witness program hash mismatch)")
        val sig = input.witness[0]
        if (sig.last().toInt() != 1) throw Refused("mandatory-script-verify-flag-failed (Signature hash type missing or not understood)")
        val digest = bip143(tx, i, pkh, value)
        if (!ecdsaVerify(digest, sig.copyOfRange(0, sig.size - 1), input.witness[1])) {
            throw Refused("mandatory-script-verify-flag-failed (Signature must be zero for failed CHECK(MULTI)SIG operation)")
        }
    }
    tx.inputs.forEach { spendUtxo(it.txid, it.vout) }
    val outputs = tx.outputs.mapIndexed { index, out ->
        val address = scriptAddress(out.script, testnet)
        if (address != null) addUtxo(address, txid, index, out.value)
        BtcOutput(address ?: "", out.value)
    }
    addBitcoinTx(BtcTx(txid, spent.map { BtcOutput(it.first, it.second) }, outputs, inSum - outSum, null, null))
    txid
}

// BIP-143 signature hash (SIGHASH_ALL) of input [index] spending [value] from P2WPKH [pkh].
private fun bip143(tx: BitcoinTx, index: Int, pkh: ByteArray, value: Long): ByteArray {
    fun outpoint(i: TxIn) = hexBytesOf(i.txid).reversedArray() + le(i.vout.toLong(), 4)
    val prevouts = tx.inputs.fold(ByteArray(0)) { acc, i -> acc + outpoint(i) }
    val sequences = tx.inputs.fold(ByteArray(0)) { acc, i -> acc + le(i.sequence, 4) }
    val outputs = tx.outputs.fold(ByteArray(0)) { acc, o -> acc + le(o.value, 8) + varInt(o.script.size.toLong()) + o.script }
    val scriptCode = byteArrayOf(0x19, 0x76, 0xa9.toByte(), 0x14) + pkh + byteArrayOf(0x88.toByte(), 0xac.toByte())
    val input = tx.inputs[index]
    return dsha(le(tx.version, 4) + dsha(prevouts) + dsha(sequences) + outpoint(input) + scriptCode + le(value, 8) +
        le(input.sequence, 4) + dsha(outputs) + le(tx.lockTime, 4) + le(1, 4))
}

// The address an output script pays: segwit v0/v1 or base58 P2PKH/P2SH; null for others.
private fun scriptAddress(script: ByteArray, testnet: Boolean): String? {
    val hrp = if (testnet) "tb" else "bc"
    val op = script.firstOrNull()?.toInt()?.and(0xff) ?: return null
    return when {
        script.size >= 4 && (op == 0 || op in 0x51..0x60) && script[1].toInt() == script.size - 2 ->
            segwitAddress(hrp, if (op == 0) 0 else op - 0x50, script.copyOfRange(2, script.size))
        script.size == 25 && op == 0x76 && script[1] == 0xa9.toByte() && script[2].toInt() == 0x14 ->
            base58Check(byteArrayOf(if (testnet) 0x6f else 0x00) + script.copyOfRange(3, 23))
        script.size == 23 && op == 0xa9 && script[1].toInt() == 0x14 ->
            base58Check(byteArrayOf(if (testnet) 0xc4.toByte() else 0x05) + script.copyOfRange(2, 22))
        else -> null
    }
}

private fun segwitAddress(hrp: String, version: Int, program: ByteArray): String {
    val charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
    val data = ArrayList<Int>().apply { add(version) }
    var acc = 0
    var bits = 0
    for (b in program) {
        acc = (acc shl 8) or (b.toInt() and 0xff); bits += 8
        while (bits >= 5) { bits -= 5; data.add((acc ushr bits) and 31) }
    }
    if (bits > 0) data.add((acc shl (5 - bits)) and 31)
    val expanded = hrp.map { it.code ushr 5 } + 0 + hrp.map { it.code and 31 }
    val mod = bech32Polymod(expanded + data + List(6) { 0 }) xor (if (version == 0) 1 else 0x2bc830a3)
    return hrp + "1" + (data + List(6) { (mod ushr (5 * (5 - it))) and 31 }).joinToString("") { charset[it].toString() }
}

private fun bech32Polymod(values: List<Int>): Int {
    val gen = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
    var chk = 1
    for (v in values) {
        val top = chk ushr 25
        chk = ((chk and 0x1ffffff) shl 5) xor v
        for (i in 0 until 5) if ((top ushr i) and 1 == 1) chk = chk xor gen[i]
    }
    return chk
}

// --- EVM ---

/**
 * Applies the signed legacy EVM transaction [bytes] (hash [hash]) on the chain [chainId]: the
 * sender is recovered from the signature, the nonce must be the sender's next, the balance must
 * pay the value and gas; a transfer(address,uint256) call moves the token of the contract called.
 * The explorer then lists it. False when it doesn't decode.
 */
internal fun ChainLedger.applyEvm(bytes: ByteArray, hash: String, chainId: Long, now: Long): Boolean = synchronized(this) {
    val items = rlpList(bytes) ?: return false
    if (items.size != 9 || items[3].size != 20) return false
    val (nonce, gasPrice, gasLimit) = items.take(3).map { BigInteger(1, it) }
    val to = "0x" + items[3].hex()
    val value = BigInteger(1, items[4])
    val data = items[5]
    val v = BigInteger(1, items[6]).toLong()
    val txChain = if (v >= 35) (v - 35) / 2 else null
    if (txChain != null && txChain != chainId) throw Refused("invalid chain id for signer")
    val recId = (if (v >= 35) (v - 35) % 2 else v - 27).toInt()
    val unsigned = items.take(6) + (if (txChain != null) listOf(BigInteger.valueOf(txChain).unsigned(), ByteArray(0), ByteArray(0)) else emptyList())
    val digest = keccak(rlpEncode(unsigned))
    val pub = recover(digest, BigInteger(1, items[7]), BigInteger(1, items[8]), recId) ?: throw Refused("invalid sender")
    val encoded = pub.getEncoded(false)
    val from = "0x" + keccak(encoded.copyOfRange(1, encoded.size)).copyOfRange(12, 32).hex()
    val expected = nonce(from)
    if (nonce.toLong() < expected) throw Refused("nonce too low: next nonce $expected, tx nonce $nonce")
    if (nonce.toLong() > expected) throw Refused("nonce too high: next nonce $expected, tx nonce $nonce")
    if (balance(from) < gasLimit * gasPrice + value) throw Refused("insufficient funds for gas * price + value")
    val token = data.size == 68 && data.copyOfRange(0, 4).hex() == "a9059cbb"
    val recipient = if (token) "0x" + data.copyOfRange(16, 36).hex() else to
    val units = if (token) BigInteger(1, data.copyOfRange(36, 68)) else value
    if (token && tokenBalance(from, to) < units) throw Refused("execution reverted: ERC20: transfer amount exceeds balance")
    val gasUsed = if (data.isEmpty()) 21_000L else gasLimit.toLong()
    setBalance(from, balance(from) - gasPrice * BigInteger.valueOf(gasUsed))
    transfer(from, recipient, if (token) to else null, units)
    if (token && value.signum() > 0) transfer(from, to, null, value)
    setNonce(from, expected + 1)
    val decimals = if (token) tokensOf(recipient).find { it.first == to }?.third ?: 18 else 18
    addEvmTransfer(EvmTransfer(hash, from, recipient, units, blockHeight, now, gasUsed, gasPrice, if (token) to else null, if (token) tokenSymbol(to) else null, decimals))
    true
}

// The byte strings of a top-level RLP list of strings; null when [bytes] is not one.
private fun rlpList(bytes: ByteArray): List<ByteArray>? = try {
    val r = Reader(bytes)
    val (isList, length) = rlpHeader(r)
    if (!isList || length != r.remaining()) null
    else {
        val items = ArrayList<ByteArray>()
        while (!r.atEnd()) {
            val (nested, size) = rlpHeader(r)
            if (nested) return null
            items.add(r.bytes(size))
        }
        items
    }
} catch (e: Exception) {
    null
}

// Whether the next item is a list, and its payload length (a single byte below 0x80 is its own payload).
private fun rlpHeader(r: Reader): Pair<Boolean, Int> {
    val b = r.peek(0)
    return when {
        b < 0x80 -> false to 1
        b <= 0xb7 -> { r.bytes(1); false to (b - 0x80) }
        b <= 0xbf -> { r.bytes(1); false to r.be(b - 0xb7) }
        b <= 0xf7 -> { r.bytes(1); true to (b - 0xc0) }
        else -> { r.bytes(1); true to r.be(b - 0xf7) }
    }
}

private fun rlpEncode(items: List<ByteArray>): ByteArray {
    fun header(offset: Int, length: Int): ByteArray =
        if (length < 56) byteArrayOf((offset + length).toByte())
        else BigInteger.valueOf(length.toLong()).unsigned().let { byteArrayOf((offset + 55 + it.size).toByte()) + it }
    val payload = items.fold(ByteArray(0)) { acc, item ->
        acc + (if (item.size == 1 && item[0] >= 0) item else header(0x80, item.size) + item)
    }
    return header(0xc0, payload.size) + payload
}

private fun BigInteger.unsigned(): ByteArray = if (signum() == 0) ByteArray(0) else toByteArray().dropWhile { it == 0.toByte() }.toByteArray()

// --- Solana ---

/**
 * Applies the signed Solana transaction [bytes] (first signature [signature]): each signature
 * must verify over the message, the blockhash must be the ledger's, and the fee payer pays 5000
 * lamports a signature; each system transfer in it moves lamports and the history lists it.
 * False when it is not a legacy message with its signatures.
 */
internal fun ChainLedger.applySolana(bytes: ByteArray, signature: String): Boolean = synchronized(this) {
    val r = Reader(bytes)
    class Instruction(val program: Int, val accounts: ByteArray, val data: ByteArray)
    val decoded = try {
        val signatures = (0 until r.shortVec()).map { r.bytes(64) }
        val messageStart = r.position()
        val required = r.peek(0)
        if (required and 0x80 != 0) return false
        r.bytes(3)
        val keys = (0 until r.shortVec()).map { r.bytes(32) }
        val blockhash = r.bytes(32)
        val instructions = (0 until r.shortVec()).map { Instruction(r.u8(), r.bytes(r.shortVec()), r.bytes(r.shortVec())) }
        if (!r.atEnd() || signatures.size != required || required == 0 || keys.size < required) return false
        if (instructions.any { it.program >= keys.size || it.accounts.any { a -> (a.toInt() and 0xff) >= keys.size } }) return false
        listOf(signatures, bytes.copyOfRange(messageStart, bytes.size), keys, blockhash, instructions)
    } catch (e: Exception) {
        return false
    }
    @Suppress("UNCHECKED_CAST") val signatures = decoded[0] as List<ByteArray>
    val message = decoded[1] as ByteArray
    @Suppress("UNCHECKED_CAST") val keys = decoded[2] as List<ByteArray>
    val blockhash = decoded[3] as ByteArray
    @Suppress("UNCHECKED_CAST") val instructions = decoded[4] as List<Instruction>
    for ((i, sig) in signatures.withIndex()) {
        val ok = Ed25519Signer().run { init(false, Ed25519PublicKeyParameters(keys[i], 0)); update(message, 0, message.size); verifySignature(sig) }
        if (!ok) throw Refused("Transaction signature verification failure")
    }
    if (base58(blockhash) != this.blockhash) throw Refused("Blockhash not found")
    val payer = base58(keys[0])
    val fee = 5000L * signatures.size
    val transfers = instructions.filter { ins ->
        keys[ins.program].all { it == 0.toByte() } && ins.data.size == 12 && le(ins.data, 0, 4) == 2L && ins.accounts.size == 2
    }.map { ins ->
        val from = ins.accounts[0].toInt() and 0xff
        if (from >= signatures.size) throw Refused("Transaction signature verification failure")
        Triple(base58(keys[from]), base58(keys[ins.accounts[1].toInt() and 0xff]), le(ins.data, 4, 8))
    }
    val debit = HashMap<String, Long>().apply { put(payer, fee); transfers.forEach { merge(it.first, it.third, Long::plus) } }
    for ((account, amount) in debit) {
        if (balance(account).toLong() < amount) throw Refused("Attempt to debit an account but found no record of a prior credit.")
    }
    setBalance(payer, balance(payer) - BigInteger.valueOf(fee))
    for ((i, t) in transfers.withIndex()) {
        transfer(t.first, t.second, null, BigInteger.valueOf(t.third))
        addSolanaTransfer(if (i == 0) signature else "$signature:$i", t.first, t.second, t.third, if (i == 0 && t.first == payer) fee else 0)
    }
    true
}

// --- Tron ---

/** The Tron address that signed the transaction id [txId] (hex) with [signature] (r|s|v hex), or null. */
internal fun tronSigner(txId: String, signature: String): String? {
    val id = hexBytesOf(txId)
    val sig = hexBytesOf(signature)
    if (id.size != 32 || sig.size != 65) return null
    val v = sig[64].toInt() and 0xff
    val pub = recover(id, BigInteger(1, sig.copyOfRange(0, 32)), BigInteger(1, sig.copyOfRange(32, 64)), if (v >= 27) v - 27 else v) ?: return null
    val encoded = pub.getEncoded(false)
    return base58Check(byteArrayOf(0x41) + keccak(encoded.copyOfRange(1, encoded.size)).copyOfRange(12, 32))
}

// --- secp256k1 ---

private val secp256k1 = CustomNamedCurves.getByName("secp256k1")

private fun ecdsaVerify(digest: ByteArray, der: ByteArray, publicKey: ByteArray): Boolean = try {
    val seq = ASN1Sequence.getInstance(der)
    val r = (seq.getObjectAt(0) as ASN1Integer).value
    val s = (seq.getObjectAt(1) as ASN1Integer).value
    // Only low S is standard.
    if (s > secp256k1.n.shiftRight(1)) false
    else ECDSASigner().run {
        init(false, ECPublicKeyParameters(secp256k1.curve.decodePoint(publicKey), ECDomainParameters(secp256k1.curve, secp256k1.g, secp256k1.n, secp256k1.h)))
        verifySignature(digest, r, s)
    }
} catch (e: Exception) {
    false
}

// The public key that made the signature (r, s) of [digest] with recovery id [recId] (SEC 1, 4.1.6).
private fun recover(digest: ByteArray, r: BigInteger, s: BigInteger, recId: Int): ECPoint? = try {
    val n = secp256k1.n
    val x = r.add(BigInteger.valueOf((recId / 2).toLong()).multiply(n))
    if (recId !in 0..3 || r.signum() <= 0 || s.signum() <= 0 || r >= n || s >= n || x >= secp256k1.curve.field.characteristic) null
    else {
        val raw = x.unsigned()
        val point = secp256k1.curve.decodePoint(byteArrayOf((2 + (recId and 1)).toByte()) + ByteArray(32 - raw.size) + raw)
        val rInv = r.modInverse(n)
        ECAlgorithms.sumOfTwoMultiplies(secp256k1.g, BigInteger(1, digest).negate().multiply(rInv).mod(n), point, s.multiply(rInv).mod(n)).normalize()
            .takeIf { !it.isInfinity }
    }
} catch (e: Exception) {
    null
}

// --- Bytes ---

private class Reader(private val b: ByteArray) {
    private var pos = 0
    fun position() = pos
    fun remaining() = b.size - pos
    fun atEnd() = pos == b.size
    fun peek(offset: Int): Int = b[pos + offset].toInt() and 0xff
    fun u8(): Int = peek(0).also { pos++ }
    fun bytes(n: Long): ByteArray = bytes(n.toInt())
    fun bytes(n: Int): ByteArray {
        require(n >= 0 && pos + n <= b.size) { "short" }
        return b.copyOfRange(pos, pos + n).also { pos += n }
    }
    fun le(n: Int): Long = le(bytes(n), 0, n)
    fun be(n: Int): Int = BigInteger(1, bytes(n)).toInt()
    fun varInt(): Long = when (val first = u8()) {
        0xfd -> le(2)
        0xfe -> le(4)
        0xff -> le(8)
        else -> first.toLong()
    }
    fun shortVec(): Int {
        var value = 0
        var shift = 0
        while (true) {
            val byte = u8()
            value = value or ((byte and 0x7f) shl shift)
            if (byte and 0x80 == 0) return value
            shift += 7
        }
    }
}

private fun le(b: ByteArray, offset: Int, size: Int): Long {
    var value = 0L
    for (i in size - 1 downTo 0) value = (value shl 8) or (b[offset + i].toLong() and 0xff)
    return value
}

private fun le(value: Long, size: Int): ByteArray = ByteArray(size) { (value ushr (8 * it)).toByte() }

private fun varInt(n: Long): ByteArray = when {
    n < 0xfd -> byteArrayOf(n.toByte())
    n <= 0xffff -> byteArrayOf(0xfd.toByte()) + le(n, 2)
    else -> byteArrayOf(0xfe.toByte()) + le(n, 4)
}

internal fun ByteArray.hex(): String = joinToString("") { "%02x".format(it) }

private fun hexBytesOf(hex: String): ByteArray = hex.removePrefix("0x").let { h -> ByteArray(h.length / 2) { h.substring(it * 2, it * 2 + 2).toInt(16).toByte() } }

internal fun dsha(b: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").let { it.digest(it.digest(b)) }

private fun hash160(b: ByteArray): ByteArray {
    val sha = MessageDigest.getInstance("SHA-256").digest(b)
    return RIPEMD160Digest().let { d -> d.update(sha, 0, sha.size); ByteArray(20).also { d.doFinal(it, 0) } }
}

internal fun keccak(b: ByteArray): ByteArray = KeccakDigest(256).let { d -> d.update(b, 0, b.size); ByteArray(32).also { d.doFinal(it, 0) } }

internal fun base58Check(payload: ByteArray): String = base58(payload + dsha(payload).copyOfRange(0, 4))
