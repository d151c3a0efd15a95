/*
 * Runs the wallet's balance, fee, history and broadcast calls for each chain family. A new
 * ChainServer is installed before each test, and its ledger is seeded with balances, outputs and
 * transactions. The endpoint URLs in the fields are fixed, and the seeded values show that the
 * calls are answered by the installed server. The last test points
 * AppEnvironment.ENDPOINT_PROPERTY at a closed port to get each call's fallback. @After clears
 * that property.
 */
package app.balance

import android.app.Application
import app.chain.ChainContext
import app.ui.common.ethRpcClientFor
import chainserver.BtcOutput
import chainserver.BtcTx
import chainserver.ChainServer
import chainserver.base58
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigInteger
import java.net.ServerSocket

// The wallet's chain calls against the local stand-in of the chain endpoints, seeded per test.
// Under Robolectric because ktor's client reads android.os.Build when android.* is on the class path.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChainCallsTest {
    private lateinit var server: ChainServer
    private val btc = "bc1qwalletaddress"
    private val eth = "0xAbCdEf0123456789abcdef0123456789ABCDEF01"
    private val usdc = "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"
    private val sol = "So1WalletAddress111111111111111111111111111"
    private val trx = "TWalletAddress1111111111111111111111"
    private val usdt = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"
    private val tron = ChainContext("https://tron-mainnet.g.alchemy.com/v2/key", "https://apilist.tronscanapi.com")
    private val solRpc = SolanaRpc("https://solana-mainnet.g.alchemy.com/v2/key")
    private val mempool = AppEnvironment("https://mempool.space/api")

    @Before fun start() {
        server = ChainServer().install()
    }

    @After fun stop() {
        server.close()
        // Without this, the property set by unreachableEndpointGivesTheFallbacks would send later
        // tests to the closed port.
        System.clearProperty(AppEnvironment.ENDPOINT_PROPERTY)
    }

    @Test fun balanceOfEachChainFamily() = runBlocking {
        server.ledger.run {
            // 5_230_000 satoshi is 0.0523 BTC.
            addUtxo(btc, "aa".repeat(32), 0, 5_230_000)
            // 1.23456789 ETH is expected as "1.23456", so the digits are cut, not rounded;
            // rounding would give 1.23457.
            setBalance(eth, BigInteger("1234567890000000000"))
            setTokenBalance(eth, usdc, BigInteger.valueOf(1_500_000), 6)
            // 1_500_000 lamports at 9 decimals is 0.0015 SOL.
            setBalance(sol, 1_500_000)
            // 12_345_678 sun at 6 decimals is 12.345678 TRX, which is expected cut to "12.3456".
            setBalance(trx, 12_345_678)
            setTokenBalance(trx, usdt, BigInteger.valueOf(2_500_000), 6)
        }
        assertEquals("0.0523", AddressBalanceFetcher(mempool, btc).fetch())
        assertEquals("1.23456", fetchEthBalanceCoroutine(eth, ethRpcClientFor(60)))
        // The token balance uses the given 6 decimals, so 1_500_000 units give "1.5". Here the
        // address is asked through coin 137's client.
        assertEquals("1.5", fetchTokenBalanceCoroutine(eth, ethRpcClientFor(137), 6, usdc))
        assertEquals("0.0015", getBalance(solRpc, sol))
        assertEquals("12.3456", TrxBalanceQuery(tron, trx).query())
        assertEquals("2.5", Trc20BalanceQuery(tron, trx, usdt).query())
    }

    @Test fun feeEstimateOfEachFamily() = runBlocking {
        server.ledger.feeRate = 12
        server.ledger.gasPriceWei = BigInteger.valueOf(20_000_000_000L)
        fun asset(coin: Int, contract: String? = null) = CryptoAsset("X", "X", "0", 6, coin, contract)
        // The expected fees are 0.000005 SOL, 1.5 TRX for a coin transfer and 30 TRX for a TRC-20
        // transfer. None of them depends on the seeded rates.
        assertEquals(0.000005, FeeEstimator.estimateFee(asset(501)), 1e-12)
        assertEquals(1.5, FeeEstimator.estimateFee(asset(195)), 1e-12)
        assertEquals(30.0, FeeEstimator.estimateFee(asset(195, usdt)), 1e-12)
        // 12 sat/vB x 140 vB; 24 gwei (20 % above the node's) x 21000 or 65000 gas.
        assertEquals(0.0000168, FeeEstimator.estimateFee(asset(0)), 1e-12)
        // 24 gwei × 21_000 gas = 504_000 gwei, which is 0.000504 ETH.
        assertEquals(0.000504, FeeEstimator.estimateFee(asset(60)), 1e-12)
        // A token transfer uses 65_000 gas: 24 gwei × 65_000 = 1.56 × 10^15 wei, which is 0.00156.
        assertEquals(0.00156, FeeEstimator.estimateFee(asset(137, usdc)), 1e-12)
    }

    @Test fun historyListsSeededTransactions() = runBlocking {
        server.ledger.run {
            // 11 pays 50_000 to the wallet and is confirmed. 22 spends that 50_000, pays 29_000
            // out and returns 20_000 as change, leaving a fee of 1000; it has no height, so it is
            // pending. 33 pays the wallet 500 and is confirmed.
            addBitcoinTx(BtcTx("11".repeat(32), listOf(BtcOutput("bc1qsender", 60_000)), listOf(BtcOutput(btc, 50_000)), 700, 840_000, 1_700_000_000))
            addBitcoinTx(BtcTx("22".repeat(32), listOf(BtcOutput(btc, 50_000)), listOf(BtcOutput("bc1qdest", 29_000), BtcOutput(btc, 20_000)), 1000, null, null))
            addBitcoinTx(BtcTx("33".repeat(32), listOf(BtcOutput("bc1qdust", 900)), listOf(BtcOutput(btc, 500)), 200, 840_001, 1_700_000_600))
            addSolanaTransfer("sigIn", "So1Other", sol, 2_000_000_000)
            addSolanaTransfer("sigOut", sol, "So1Other", 500_000_000)
        }
        val btcTxs = AddressTxsFetcher(mempool, btc).fetch()
        // The unconfirmed 22 comes before 11. The 500-satoshi receipt of 33 does not appear in the
        // result.
        assertEquals(listOf("22".repeat(32), "11".repeat(32)), btcTxs.map { it.hash })
        // An outgoing transaction is valued by what went to others (29_000), not the input minus
        // change. Values are written with eight decimals, and "to" names the external recipient.
        assertEquals(listOf("0.00029000", "0.00050000"), btcTxs.map { it.value })
        assertEquals(listOf("bc1qdest", btc), btcTxs.map { it.to })
        assertEquals(listOf("pending", "confirmed"), btcTxs.map { it.status })

        val solTxs = GetSignaturesContinuation(solRpc, sol)
        // Signatures come newest first. 500_000_000 lamports is "0.5". The counterparty of the
        // incoming transfer is shown as "External" in from.
        assertEquals(listOf("sigOut", "sigIn"), solTxs.map { it.hash })
        assertEquals(listOf("0.5", "2.0"), solTxs.map { it.value })
        assertEquals(listOf(sol, "External"), solTxs.map { it.from })
    }

    @Test fun broadcastsThatDontDecodeAreRefusedAsErrors() = runBlocking {
        // A version header followed by random bytes does not decode, so the answer is an "Error"
        // text carrying the node's message, not an exception.
        val btcAnswer = SubmitTransactionCoroutine(mempool, "0200000001" + "ab".repeat(60)).run()
        assertTrue(btcAnswer, btcAnswer.startsWith("Error") && btcAnswer.contains("TX decode failed"))
        assertTrue(runCatching { broadcastTransactionCoroutine("0xf86b" + "cd".repeat(100), ethRpcClientFor(60)) }.isFailure)
        // The Solana payload is a signature count of one, a 64-byte signature and 40 zero bytes
        // that form no message, encoded in base58.
        val signature = ByteArray(64) { (it + 1).toByte() }
        assertTrue(sendTransaction(solRpc, base58(byteArrayOf(1) + signature + ByteArray(40))).startsWith("Error"))
        // None of the three refused broadcasts reached the ledger.
        assertEquals(0, server.ledger.broadcasts.size)
    }

    @Test fun unreachableEndpointGivesTheFallbacks() = runBlocking {
        // Binding port 0 and closing the socket at once gives a local port that nothing listens
        // on.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(AppEnvironment.ENDPOINT_PROPERTY, "http://localhost:$closedPort")
        assertEquals("0.0000", AddressBalanceFetcher(mempool, btc).fetch())
        assertEquals("0.0000", fetchEthBalanceCoroutine(eth, ethRpcClientFor(60)))
        assertEquals("0.0", fetchTokenBalanceCoroutine(eth, ethRpcClientFor(60), 6, usdc))
        assertEquals("0.0000", getBalance(solRpc, sol))
        assertEquals("0.0000", TrxBalanceQuery(tron, trx).query())
        assertEquals("0.00", Trc20BalanceQuery(tron, trx, usdt).query())
        // Without a gas price, the EVM fee falls back to 0.0. The Bitcoin fee uses the fallback
        // rate over the same 140 vB: 15 × 140 = 2100 sat, which is 0.000021 BTC.
        assertEquals(0.0, FeeEstimator.estimateFee(CryptoAsset("ETH", "Ethereum", "0", 18, 60, null)), 0.0)
        // The fee rate falls back to 15 sat/vB.
        assertEquals(0.000021, FeeEstimator.estimateFee(CryptoAsset("BTC", "Bitcoin", "0", 8, 0, null)), 1e-12)
        // When the endpoint fails, history calls return empty lists, and broadcasts return "Error:
        // " texts instead of throwing.
        assertEquals(emptyList<Transaction>(), AddressTxsFetcher(mempool, btc).fetch())
        assertEquals(emptyList<Transaction>(), GetSignaturesContinuation(solRpc, sol))
        assertTrue(SubmitTransactionCoroutine(mempool, "00").run().startsWith("Error: "))
        assertTrue(sendTransaction(solRpc, "1").startsWith("Error: "))
    }
}
