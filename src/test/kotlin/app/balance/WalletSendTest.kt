/*
 * Sends on each chain family from a wallet built from a fixed BIP-39 phrase stored in the "wallet"
 * preferences. A new ChainServer is installed before each test. After each send, the test reads
 * the ledger's balances, nonce and history back through the wallet's own fetchers. Amounts are
 * given as text, with a comma or a dot as the decimal point. Each send answers with a transaction
 * id, an "Error: " text or null. The two helpers at the end build a valid segwit destination
 * address and the phrase itself.
 */
package app.balance

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.assets.fetchChainData
import app.chain.ChainContext
import chain.EtherscanFetcher
import chain.TronTransactionsFetcher
import app.network.gasPriceSource
import app.ui.common.ethRpcClientFor
import chainserver.ChainServer
import com.ixdarex.core.AnySigner
import com.ixdarex.core.CoinType
import com.ixdarex.core.Mnemonic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigInteger
import java.security.MessageDigest

// A send on each chain family, as the send path calls it (FetchChainDataJob): the wallet of the
// seed phrase in the "wallet" preferences builds and signs the transfer through the wallet
// library's signer, it is broadcast to the local stand-in of the chain endpoints, and the ledger
// then shows the new balances and the transfer in the history.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletSendTest {
    private lateinit var server: ChainServer
    private lateinit var wallet: ItemCatalog

    // BIP-39 phrase of 16 zero bytes of entropy: eleven times the first word, then the word whose
    // last four bits are the checksum.
    private val phrase = zeroEntropyPhrase()

    /**
     * The phrase is committed synchronously before the ItemCatalog is built. Every getXpub call
     * below then uses this phrase.
     */
    @Before fun start() {
        server = ChainServer().install()
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("wallet", Context.MODE_PRIVATE).edit().putString("mnemonic_phrase", phrase).commit()
        wallet = ItemCatalog(context)
    }

    @After fun stop() {
        server.close()
    }

    @Test fun mnemonicCheck() {
        assertTrue(Mnemonic.isValid(phrase))
        // Swapping the last word for "abandon" breaks the checksum. Three words are too few, and a
        // word outside the list fails.
        assertFalse(Mnemonic.isValid(phrase.replaceAfterLast(' ', "abandon")))
        assertFalse(Mnemonic.isValid("abandon abandon abandon"))
        assertFalse(Mnemonic.isValid(phrase.replaceAfterLast(' ', "notaword")))
    }

    @Test fun bitcoinSendSpendsTheOutputsAndPaysTheChange() = runBlocking {
        val from = wallet.getXpub(0)
        // The recipient is a version-0 witness address over the first 20 bytes of a SHA-256
        // digest. It is well-formed but is none of the wallet's addresses.
        val dest = bech32("bc", MessageDigest.getInstance("SHA-256").digest("recipient".toByteArray()).copyOfRange(0, 20))
        server.ledger.run {
            // The two outputs total 130_000 sat, so sending 110_000 needs both of them.
            addUtxo(from, "aa".repeat(32), 0, 100_000)
            addUtxo(from, "bb".repeat(32), 1, 30_000)
            feeRate = 10
        }
        val env = AppEnvironment("https://mempool.space/api")
        // "0,0011" is read as 0.0011 BTC, which is 110_000 sat.
        val txid = BtcPaymentCoroutine(wallet, 0, env, "0,0011", dest)
        assertTrue(txid, txid.matches(Regex("[0-9a-f]{64}")))
        // Two P2WPKH inputs, two outputs: 209 vB at 10 sat/vB.
        assertEquals(BigInteger.valueOf(130_000L - 110_000 - 2_090), server.ledger.balance(from))
        // The sender keeps 130_000 − 110_000 − 2_090 = 17_910 sat as change.
        assertEquals("0.0011", AddressBalanceFetcher(env, dest).fetch())
        assertEquals(listOf(txid), AddressTxsFetcher(env, dest).fetch().map { it.hash })
        // Only the change output (vout 1 of the new transaction) is left unspent for the sender.
        assertEquals(listOf(txid to 1), env.fetchUtxos(from).map { it.txid to it.vout })
        // The spent outputs are gone: the same payment again has too little left.
        assertTrue(BtcPaymentCoroutine(wallet, 0, env, "0.0011", dest).startsWith("Error: "))
    }

    @Test fun evmSendOfTheCoinAndOfAToken() = runBlocking {
        val from = wallet.getXpub(60)
        val dest = "0x000000000000000000000000000000000000dEaD"
        val usdc = "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"
        server.ledger.run {
            // 10^18 wei is 1 ETH.
            setBalance(from, BigInteger.TEN.pow(18))
            setTokenBalance(from, usdc, BigInteger.valueOf(5_000_000), 6)
            gasPriceWei = BigInteger.valueOf(20_000_000_000L)
        }
        // A null contract means a transfer of the coin itself, with 18 decimals.
        val hash = TransactionSender(wallet, gasPriceSource(60), null, dest, "0.1", 18)!!
        assertTrue(hash, hash.matches(Regex("0x[0-9a-f]{64}")))
        // 24 gwei (20 % above the node's) x 21000 gas.
        val fee = BigInteger.valueOf(24_000_000_000L * 21_000)
        // 10^18 − 10^17 − 504_000_000_000_000 wei: the 0.1 ETH sent plus the fee.
        assertEquals(BigInteger.TEN.pow(18) - BigInteger.TEN.pow(17) - fee, server.ledger.balance(from))
        assertEquals("0.1", fetchEthBalanceCoroutine(dest, ethRpcClientFor(60)))

        // "1,5" at 6 decimals is 1_500_000 units, so 5_000_000 − 1_500_000 leaves 3_500_000.
        val tokenHash = TransactionSender(wallet, gasPriceSource(137), usdc, dest, "1,5", 6)!!
        assertTrue(tokenHash, tokenHash.matches(Regex("0x[0-9a-f]{64}")))
        assertEquals("1.5", fetchTokenBalanceCoroutine(dest, ethRpcClientFor(137), 6, usdc))
        assertEquals(BigInteger.valueOf(3_500_000), server.ledger.tokenBalance(from, usdc))
        // One nonce is counted for the address across both clients, so two sends leave it at 2.
        assertEquals(2L, server.ledger.nonce(from))
        // More than the wallet holds: the node refuses it and the ledger stays.
        assertTrue(TransactionSender(wallet, gasPriceSource(60), null, dest, "5", 18)!!.startsWith("Error: "))
        // The refused 5 ETH send leaves the recipient with only the earlier 0.1 ETH.
        assertEquals(BigInteger.TEN.pow(17), server.ledger.balance(dest))
    }

    @Test fun solanaSendMovesLamportsAndShowsInHistory() = runBlocking {
        val from = wallet.getXpub(501)
        val dest = chainserver.base58(ByteArray(32) { 7 })
        server.ledger.setBalance(from, 2_000_000_000)
        val rpc = SolanaRpc("https://solana-mainnet.g.alchemy.com/v2/key")
        // "0,5" SOL is 500_000_000 lamports. The sender pays that plus a 5_000-lamport fee, so
        // 2_000_000_000 − 500_000_000 − 5_000 = 1_499_995_000 is left.
        val signature = TransferContinuation("0,5", rpc, wallet, dest)!!
        assertEquals("0.5", getBalance(rpc, dest))
        assertEquals(BigInteger.valueOf(1_500_000_000L - 5_000), server.ledger.balance(from))
        val history = GetSignaturesContinuation(rpc, from)
        assertEquals(listOf(signature), history.map { it.hash })
        assertEquals(listOf("0.5"), history.map { it.value })
        // A stale blockhash is refused.
        server.ledger.blockhash = chainserver.base58(ByteArray(32) { 9 })
        // This transfer is built on a blockhash that differs from the ledger's current one.
        val stale = wallet.buildTransaction(1_000, dest, chainserver.base58(ByteArray(32) { 1 }))
        assertTrue(sendTransaction(rpc, stale).startsWith("Error"))
        // 5 SOL is more than is left, and TransferContinuation answers null rather than an error
        // text.
        assertNull(TransferContinuation("5", rpc, wallet, dest))
    }

    @Test fun tronSendIsSignedByTheOwner() = runBlocking {
        val from = wallet.getXpub(195)
        val dest = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"
        // 10_000_000 sun is 10 TRX. After "2,5" is sent, exactly 7_500_000 is left, so the ledger
        // takes no fee here.
        server.ledger.setBalance(from, 10_000_000)
        val context = ChainContext("https://tron-mainnet.g.alchemy.com/v2/key", "https://apilist.tronscanapi.com")
        val txId = TronBalanceFetch(wallet, 195, null, context, "2,5", 6, dest)!!
        assertTrue(txId, txId.matches(Regex("[0-9a-f]{64}")))
        assertEquals(BigInteger.valueOf(7_500_000), server.ledger.balance(from))
        assertEquals("2.5", TrxBalanceQuery(context, dest).query())
        // 20 TRX is more than the 7.5 left, so the answer is an "Error: " text.
        assertTrue(TronBalanceFetch(wallet, 195, null, context, "20", 6, dest)!!.startsWith("Error: "))
    }

    // Token sends as the send screen starts them (fetchChainData in a scope of its own): each
    // reports success on the main looper, ends the sending state, and the explorers' histories
    // name the token by its own symbol.
    @Test fun tokenSendsThroughTheSendPathReportSuccessWithTheirSymbols() {
        val eth = wallet.getXpub(60)
        val trx = wallet.getXpub(195)
        val usdc = "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"
        val btt = "TAFjULxiVgT4qWk6UZwjqwZXTSaGaqnVp4"
        server.ledger.run {
            setBalance(eth, BigInteger.TEN.pow(18))
            setTokenBalance(eth, usdc, BigInteger.valueOf(5_000_000), 6, "USDC")
            setBalance(trx, 100_000_000)
            setTokenBalance(trx, btt, BigInteger.valueOf(9_000_000), 6, "BTT")
        }
        // Each send runs on Dispatchers.IO. The test idles the main looper every 10 ms, for at
        // most ten seconds, until the job completes.
        fun send(asset: CryptoAsset, dest: String, amount: String) {
            val sending = mutableStateOf(true)
            var refreshed = false
            val job = CoroutineScope(Dispatchers.IO).launch {
                fetchChainData(asset, wallet, dest, amount, "net", { refreshed = true }, "memo", sending)
            }
            val end = System.currentTimeMillis() + 10_000
            while (!job.isCompleted && System.currentTimeMillis() < end) {
                // Under Robolectric, work posted to the main looper runs only when the looper is
                // idled. Without this, refreshed would stay false and sending would stay true.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue(refreshed)
            assertFalse(sending.value)
        }
        // 1.5 USDC is 1_500_000 units. 2 BTT is 2_000_000 units, so 9_000_000 − 2_000_000 leaves
        // 7_000_000.
        send(CryptoAsset("USDC", "USD Coin", "5", 6, 60, usdc), "0x000000000000000000000000000000000000dEaD", "1.5")
        send(CryptoAsset("BTT", "BitTorrent", "9", 6, 195, btt), "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", "2")
        assertEquals(BigInteger.valueOf(3_500_000), server.ledger.tokenBalance(eth, usdc))
        assertEquals(BigInteger.valueOf(7_000_000), server.ledger.tokenBalance(trx, btt))
        runBlocking {
            // The symbol given to setTokenBalance is the one that each explorer's history reports.
            assertEquals(listOf("USDC"), EtherscanFetcher(usdc, "https://api.etherscan.io/v2/api", eth, 1).map { it.token })
            val tron = ChainContext("https://tron-mainnet.g.alchemy.com/v2/key", "https://apilist.tronscanapi.com")
            assertEquals(listOf("BTT"), TronTransactionsFetcher(btt, tron, trx).map { it.token })
        }
    }

    @Test fun signerReportsWhatItCannotSign() {
        // A one-byte private key cannot sign, and the signer replies with JSON holding "error"
        // instead of throwing.
        val reply = String(AnySigner.sign("""{"privateKey":"00"}""".toByteArray(), CoinType.Bitcoin))
        assertTrue(reply, reply.contains("\"error\""))
        // The plan has no UTXOs, so 1000 sat cannot be covered and the reply reports insufficient
        // funds.
        val plan = String(AnySigner.plan("""{"toAddress":"${wallet.getXpub(0)}","changeAddress":"${wallet.getXpub(0)}","amount":1000,"byteFee":2,"utxos":[]}""".toByteArray(), CoinType.Bitcoin))
        assertTrue(plan, plan.contains("Insufficient funds"))
    }

    // The native segwit (P2WPKH) address of the 20-byte [program].
    private fun bech32(hrp: String, program: ByteArray): String {
        // bech32 writes witness version 0 and then the program regrouped into 5-bit values. A
        // six-value checksum follows, and every value is a letter of this charset.
        val charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
        val data = mutableListOf(0)
        var acc = 0
        var bits = 0
        for (b in program) {
            // acc gathers bits, eight per byte, and each time five or more are pending, the top
            // five leave as one value. 20 bytes are 160 bits, exactly 32 values, so the padding
            // step adds nothing for them.
            acc = (acc shl 8) or (b.toInt() and 0xff); bits += 8
            while (bits >= 5) { bits -= 5; data.add((acc ushr bits) and 31) }
        }
        if (bits > 0) data.add((acc shl (5 - bits)) and 31)
        val gen = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
        var chk = 1
        // The checksum runs over the high bits of each hrp character, a 0, their low bits, the
        // data and six zeros, as the bech32 polymod.
        for (v in hrp.map { it.code ushr 5 } + 0 + hrp.map { it.code and 31 } + data + List(6) { 0 }) {
            val top = chk ushr 25
            chk = ((chk and 0x1ffffff) shl 5) xor v
            for (i in 0 until 5) if ((top ushr i) and 1 == 1) chk = chk xor gen[i]
        }
        // The xor with 1 is bech32's final constant, the one version-0 addresses use.
        val mod = chk xor 1
        // The six checksum values are taken from mod five bits at a time, highest first.
        return hrp + "1" + (data + List(6) { (mod ushr (5 * (5 - it))) and 31 }).joinToString("") { charset[it].toString() }
    }

    private fun zeroEntropyPhrase(): String {
        // The checksum is the top four bits of the first digest byte, since 128 bits of entropy
        // take four. With zero entropy, every 11-bit word index is 0 except the last, whose index
        // equals the checksum.
        val checksum = (MessageDigest.getInstance("SHA-256").digest(ByteArray(16))[0].toInt() and 0xff) ushr 4
        // Words 0 and [checksum] of the wordlist the wallet library reads.
        val words = com.ixdarex.core.Bip39English.words
        return (List(11) { words[0] } + words[checksum]).joinToString(" ")
    }
}
