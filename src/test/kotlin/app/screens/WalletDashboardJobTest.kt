package app.screens

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.balance.ItemCatalog
import chainserver.ChainServer
import chatcore.ChatEngine
import com.ixdarex.core.CoinType
import com.ixdarex.core.HDWallet
import com.ixdarex.core.Mnemonic
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shell.Panel
import startup.Startup
import java.math.BigInteger

/**
 * The wallet from the main layout: opened from the profile picker with no wallet on the device,
 * one imported from its phrase behind a new PIN, then the dashboard with each asset's balance from
 * the chain endpoints' ledger and their fiat total; an asset's row opens its page. A new wallet:
 * its phrase shown once the PIN is repeated right, the lock that asks for that PIN, its settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class WalletDashboardJobTest {
    private val server = ChainServer().install()

    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun stop() {
        // The wallet opens in the layout's left place, which outlives the test's activity.
        Panel.left.closeAll()
        server.close()
        ItemCatalog(SimplexApp.instance).preferences().edit().clear().commit()
        // The preferences outlive a fresh install: the theme that a test chose goes.
        app.model.ApiClient.getPrefs().themeMode.set("SYSTEM")
        AppDriver.freshInstall()
    }

    @Test
    fun aWalletImportedFromThePickerShowsTheLedgersBalancesOnItsDashboard() {
        val phrase = List(11) { "abandon" }.joinToString(" ") + " about"
        val keys = HDWallet(phrase, "")
        server.ledger.setBalance(keys.getAddressForCoin(CoinType.Ethereum), BigInteger("2500000000000000000"))
        server.ledger.setBalance(keys.getAddressForCoin(CoinType.Solana), 1_500_000_000L)
        server.ledger.setPrice("ETH", "USD", 2000.0)
        server.ledger.setPrice("SOL", "USD", 100.0)
        ChatEngine.createActiveUser("Alice")
        AppDriver.onboarded()
        val (activity, host) = AppDriver.start()

        click(host, "Alice")
        click(host, "Wallet")
        click(host, "Import a wallet")
        type(host, "2468")
        click(host, "Next")
        type(host, "2468")
        click(host, "Next")
        // A phrase that isn't a BIP-39 phrase is refused, and the setup stays on the phrase.
        type(host, "abandon abandon")
        click(host, "Next")
        assertNotNull(awaitText(host, "This is not a valid recovery phrase"))
        // Back from the phrase (the setup's Back, DispatchAction kind 22) goes to the welcome.
        click(host, "Cancel")
        click(host, "Import a wallet")
        type(host, "2468")
        click(host, "Next")
        type(host, "2468")
        click(host, "Next")
        type(host, phrase)
        click(host, "Next")

        assertNotNull(awaitText(host, "2.5 ETH"))
        assertNotNull(awaitText(host, "1.5 SOL"))
        assertNotNull(awaitText(host, "USD 5000.00"))
        assertNotNull(awaitText(host, "5150.00 USD"))
        // An asset's row opens its page with the wallet's address; back, the dashboard shows again.
        click(host, "Ethereum")
        assertNotNull(awaitText(host, "2.50 ETH"))
        assertNotNull(awaitText(host, keys.getAddressForCoin(CoinType.Ethereum)))
        activity.onBackPressedDispatcher.onBackPressed()
        assertNotNull(awaitText(host, "USD 5000.00"))
        val wallet = ItemCatalog(SimplexApp.instance)
        assertEquals(phrase, wallet.preferences().getString("mnemonic_phrase", null))
        assertTrue(wallet.validate("2468"))
    }

    @Test
    fun aNewWalletShowsItsPhraseAfterAPinRepeatedRightAndLocksBehindIt() {
        ChatEngine.createActiveUser("Alice")
        AppDriver.onboarded()
        val (activity, host) = AppDriver.start()

        click(host, "Alice")
        click(host, "Wallet")
        click(host, "Create a new wallet")
        // A repeated PIN that doesn't match is refused, and the PIN is chosen again.
        type(host, "1357")
        click(host, "Next")
        type(host, "1358")
        click(host, "Next")
        assertNotNull(awaitText(host, "The PINs don't match"))
        assertNotNull(awaitText(host, "Choose a PIN for the wallet"))
        type(host, "1357")
        click(host, "Next")
        type(host, "1357")
        click(host, "Next")

        // The first commit's screen of the phrase (SectionRenderer's kind 3).
        assertNotNull(awaitText(host, "Recovery phrase"))
        val words = (1..12).map { n -> AppDriver.awaitNode(host) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("$n. ") } == true }!! }
        click(host, "Continue")
        assertNotNull(awaitText(host, "0.00 USD"))
        val wallet = ItemCatalog(SimplexApp.instance)
        val phrase = wallet.preferences().getString("mnemonic_phrase", null)!!
        assertEquals(12, words.size)
        assertEquals(12, phrase.split(" ").size)
        assertTrue(Mnemonic.isValid(phrase))

        // Locked, the wallet asks for the PIN: a wrong one is refused, the right one opens it.
        click(host, "Lock")
        assertNotNull(awaitText(host, "The wallet is locked"))
        type(host, "0000")
        click(host, "Confirm")
        assertNotNull(awaitText(host, "Wrong PIN"))
        type(host, "1357")
        click(host, "Confirm")
        assertNotNull(awaitText(host, "Total balance"))

        // The auto-lock delay chosen in the settings (WalletSetupTask's modal) is kept in the
        // wallet; Back closes them.
        click(host, "Settings")
        click(host, "After 1 minute")
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.awaitGone(host, "After 1 minute")
        assertNotNull(awaitText(host, "Total balance"))
        assertEquals(60_000L, wallet.preferences().getLong("auto_lock_delay", -1))
        // The addresses open the settings' addresses view.
        click(host, "Addresses")
        assertNotNull(awaitText(host, "Bitcoin (BTC)"))
        AppDriver.clickTop(host, "Close")
        assertTrue(AppDriver.awaitGone(host, "Bitcoin (BTC)"))
    }

    @Test
    fun inDarkModeTheNewWalletsPhraseIsDrawnInAColourThatStandsOutFromItsCard() {
        ChatEngine.createActiveUser("Alice")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Alice")
        click(host, "Settings")
        click(host, "Switch to Dark Mode")
        click(host, "Close")
        assertTrue(AppDriver.awaitGone(host, "Switch to Light Mode"))

        click(host, "Alice")
        click(host, "Wallet")
        click(host, "Create a new wallet")
        type(host, "4826")
        click(host, "Next")
        type(host, "4826")
        click(host, "Next")

        val word = AppDriver.awaitNode(host) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("1. ") } == true }!!
        // the word's pixels stand out from its card's colour at the node's corner
        assertTrue(AppDriver.contrast(host, word.boundsInWindow) > 0.4)
    }
}
