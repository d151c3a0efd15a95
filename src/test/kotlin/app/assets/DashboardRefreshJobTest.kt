/*
 * Drives assetRefreshJob against a ChainServer ledger. The ledger holds 2.5 ETH for the wallet's
 * coin-60 address and an ETH price of 2000 EUR. The job should fill the shown asset list, the fiat
 * total and the "cached_balances" preference. Before each test, and again after it, freshInstall
 * runs and the server is closed. This stops preferences and ledger state from carrying over
 * between runs.
 */
package app.assets

import androidx.compose.runtime.mutableStateOf
import app.balance.CryptoAsset
import app.balance.ItemCatalog
import chainserver.ChainServer
import com.ixvinia.app.AppDriver.freshInstall
import com.ixvinia.app.SimplexApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

/**
 * The dashboard's refresh (AssetRefreshJob): the balances of the wallet's assets from the ledger of
 * the chain endpoints' stand-in, their fiat total at the seeded prices, and the balances kept for the
 * next start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class)
class DashboardRefreshJobTest {
    private val server = ChainServer().install()

    @Before
    fun startFresh() = freshInstall()

    @After
    fun stop() {
        server.close()
        freshInstall()
    }

    @Test
    fun onTheDashboardTheLedgersBalanceAndItsFiatTotalShowAndAreKept() = runBlocking {
        val wallet = ItemCatalog(SimplexApp.instance)
        val preferences = wallet.preferences()
        // Eleven "abandon" words followed by "about" form a BIP-39 phrase with a valid checksum,
        // so the wallet can derive its addresses.
        preferences.edit().putString("mnemonic_phrase", List(11) { "abandon" }.joinToString(" ") + " about").commit()
        // 2.5 × 10^18 wei is 2.5 ETH at 18 decimals.
        server.ledger.setBalance(wallet.getXpub(60), BigInteger("2500000000000000000"))
        server.ledger.setPrice("ETH", "EUR", 2000.0)
        val eth = CryptoAsset("ETH", "Ethereum", "0", 18, 60, null)
        val shown = mutableStateOf(listOf(eth))
        val total = mutableStateOf(0.0)
        val loading = mutableStateOf(false)
        val screen = mutableStateOf(ScreenState.LOCKED)

        // Started off the dashboard, it returns without fetching.
        assetRefreshJob(listOf(eth), screen, loading, wallet, shown, mutableStateOf("EUR"), total)
        assertEquals(listOf(eth), shown.value)

        screen.value = ScreenState.DASHBOARD
        // The job runs on Dispatchers.Default while the test polls the total for up to ten
        // seconds. The job is then cancelled, so the test never waits for it to return on its own.
        val refresh = launch(Dispatchers.Default) { assetRefreshJob(listOf(eth), screen, loading, wallet, shown, mutableStateOf("EUR"), total) }
        val end = System.currentTimeMillis() + 10_000
        while (total.value == 0.0 && System.currentTimeMillis() < end) Thread.sleep(20)
        refresh.cancel()
        assertEquals("2.5", shown.value.single().balance)
        // 2.5 ETH × 2000 EUR = 5000.0 EUR.
        assertEquals(5000.0, total.value, 1e-9)
        assertTrue(preferences.getString("cached_balances", null)!!.contains("\"balance\":\"2.5\""))
    }
}
